/*
 * Populates a ListingManagementOnSalesActivity's viewModelFactory and listAdapter fields by direct
 * assignment. The methods touch separate fields, so their order is free, and each call overwrites
 * the field it sets.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;

public final class OnSalesInjector {
  public static void injectViewModelFactory(ListingManagementOnSalesActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }

  /**
   * Injects a BaseProductListAdapter into listAdapter.
   */
  public static void injectListAdapter(ListingManagementOnSalesActivity target,
      BaseProductListAdapter instance) {
    target.listAdapter=instance;
  }
}
