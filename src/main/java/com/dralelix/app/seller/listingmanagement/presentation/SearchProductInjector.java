/*
 * Sets a SearchProductActivity's viewModelFactory and listAdapter fields by direct assignment.
 * Each method writes only one field, so they can run in either order, and repeated calls
 * overwrite.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;

public final class SearchProductInjector {
  public static void injectViewModelFactory(SearchProductActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects BaseProductListAdapter into listAdapter, shared with the listing screens.
   */
  public static void injectListAdapter(SearchProductActivity target, BaseProductListAdapter instance) {
    target.listAdapter=instance;
  }
}
