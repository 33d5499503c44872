/*
 * Writes the given ViewModelProvider.Factory straight into the viewModelFactory field of a
 * PickupDriverActivity, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class PickupDriverMembersInjector {
  public static void injectViewModelFactory(PickupDriverActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
