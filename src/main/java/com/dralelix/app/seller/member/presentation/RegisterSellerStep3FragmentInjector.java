/*
 * Sets a RegisterSellerStep3Fragment's viewModelFactory to the given ViewModelProvider.Factory and
 * replaces any earlier value; a null instance fails with NullPointerException.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Writes into RegisterSellerStep3Fragment's factory field directly.
 */
public final class RegisterSellerStep3FragmentInjector {
  public static void injectViewModelFactory(RegisterSellerStep3Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
