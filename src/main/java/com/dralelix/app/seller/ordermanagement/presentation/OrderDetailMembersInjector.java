/*
 * Writes the given ViewModelProvider.Factory straight into the viewModelFactory field of an
 * OrderDetailActivity, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class OrderDetailMembersInjector {
  public static void injectViewModelFactory(OrderDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
