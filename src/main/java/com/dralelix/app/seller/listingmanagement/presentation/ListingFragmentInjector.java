/*
 * Fills a ProductListFragment's viewModelFactory and listAdapter fields by direct assignment, one
 * method per field. The two methods are independent, so they can run in either order, and repeated
 * calls overwrite.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;

public final class ListingFragmentInjector {
  public static void injectViewModelFactory(ProductListFragment target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects BaseProductListAdapter into listAdapter, the same adapter type the on-sales activity
   * uses.
   */
  public static void injectListAdapter(ProductListFragment target,
      BaseProductListAdapter instance) {
    target.listAdapter=instance;
  }
}
