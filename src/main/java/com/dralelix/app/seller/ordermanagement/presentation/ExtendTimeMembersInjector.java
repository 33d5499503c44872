/*
 * Sets the viewModelFactory field of an ExtendTimeActivity directly to the given
 * ViewModelProvider.Factory, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class ExtendTimeMembersInjector {
  public static void injectViewModelFactory(ExtendTimeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
