/*
 * Sets the viewModelFactory field of a LogisticServiceActivity directly to the given
 * ViewModelProvider.Factory, replacing any earlier value.
 */
package com.dralelix.app.seller.ordermanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class LogisticServiceMembersInjector {
  public static void injectViewModelFactory(LogisticServiceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
