package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryAdapter;

/**
 * Each setter overwrites the fragment field, so a second injection replaces the earlier instance.
 */
public final class CategoryFragmentInjector {
  /**
   * Injects the CategoryAdapter into listAdapter. The field must be visible to this package.
   */
  public static void injectListAdapter(CategoryFragment target, CategoryAdapter instance) {
    target.listAdapter=instance;
  }

  public static void injectViewModelFactory(CategoryFragment target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
