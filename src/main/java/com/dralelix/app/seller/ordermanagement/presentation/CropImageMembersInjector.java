/*
 * Writes the given ViewModelProvider.Factory straight into the viewModelFactory field of a
 * CropImageActivity, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class CropImageMembersInjector {
  public static void injectViewModelFactory(CropImageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
