/*
 * Assigns the given factory directly to a ListingManagementInStorageActivity's viewModelFactory
 * field, replacing any earlier value.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class InStorageInjector {
  public static void injectViewModelFactory(ListingManagementInStorageActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
