/*
 * Assigns a supplied ViewModelProvider.Factory straight into a LoginActivity's viewModelFactory
 * field, replacing whatever it held.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class LoginActivityInjector {
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
