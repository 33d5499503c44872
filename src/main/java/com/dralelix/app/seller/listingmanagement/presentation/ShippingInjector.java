/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of a
 * ShippingActivity.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class ShippingInjector {
  public static void injectViewModelFactory(ShippingActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
