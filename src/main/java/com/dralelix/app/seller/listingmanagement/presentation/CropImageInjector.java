/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of a
 * CropImageActivity.
 */
package com.dralelix.app.seller.listingmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class CropImageInjector {
  public static void injectViewModelFactory(CropImageActivity target, ViewModelProvider.Factory instance) {
    target.viewModelFactory=instance;
  }
}
