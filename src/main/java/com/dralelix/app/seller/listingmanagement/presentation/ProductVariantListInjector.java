/*
 * Hands a ProductVariantListActivity its viewModelFactory and its ProductVariantAdapter by
 * assigning each to the matching field. Neither method touches the other's field, so they can run
 * in any order.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductVariantAdapter;

public final class ProductVariantListInjector {
  public static void injectViewModelFactory(ProductVariantListActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects the ProductVariantAdapter into listAdapter.
   */
  public static void injectListAdapter(ProductVariantListActivity target,
      ProductVariantAdapter instance) {
    target.listAdapter=instance;
  }
}
