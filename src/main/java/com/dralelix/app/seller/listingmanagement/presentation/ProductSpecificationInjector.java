/*
 * Sets the viewModelFactory and listAdapter fields of a ProductSpesificationActivity by plain
 * assignment, one method each. Since they write separate fields, either may run first, and a
 * repeat call overwrites.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.SelectableCardAdapter;

public final class ProductSpecificationInjector {
  public static void injectViewModelFactory(ProductSpesificationActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the SelectableCardAdapter into listAdapter.
   */
  public static void injectListAdapter(ProductSpesificationActivity target,
      SelectableCardAdapter instance) {
    target.listAdapter=instance;
  }
}
