/*
 * Sets the viewModelFactory field of an OrderManagementActivity directly to the given
 * ViewModelProvider.Factory, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class OrderManagementMembersInjector {
  public static void injectViewModelFactory(OrderManagementActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
