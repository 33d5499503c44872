/*
 * Sets two fields on a DeleteProductActivity, viewModelFactory and listAdapter, by plain
 * assignment. The methods are independent, so call order does not matter, and each call overwrites
 * the previous value.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductListAdapter;

public final class DeleteProductInjector {
  public static void injectViewModelFactory(DeleteProductActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the ProductListAdapter into listAdapter.
   */
  public static void injectListAdapter(DeleteProductActivity target, ProductListAdapter instance) {
    target.listAdapter=instance;
  }
}
