/*
 * Assigns a supplied ViewModelProvider.Factory straight into a ChangePasswordActivity's
 * viewModelFactory field, replacing whatever it held.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class ChangePasswordActivityInjector {
  public static void injectViewModelFactory(ChangePasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
