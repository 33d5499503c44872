/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of a
 * StoreLocationActivity.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class StoreLocationInjector {
  public static void injectViewModelFactory(StoreLocationActivity target,
      ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
