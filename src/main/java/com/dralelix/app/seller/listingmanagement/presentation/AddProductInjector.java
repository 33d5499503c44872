/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of an
 * AddProductActivity.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class AddProductInjector {
  public static void injectViewModelFactory(AddProductActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
