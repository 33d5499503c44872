/*
 * Sets the viewModelFactory field of a ConsignDigitalProductActivity directly to the given
 * ViewModelProvider.Factory, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class ConsignDigitalProductMembersInjector {
  public static void injectViewModelFactory(ConsignDigitalProductActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
