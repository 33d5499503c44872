/*
 * Sets a RegisterSellerStep1Fragment's viewModelFactory to the given ViewModelProvider.Factory and
 * replaces any earlier value; a null instance fails with NullPointerException.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Writes into RegisterSellerStep1Fragment's factory field directly.
 */
public final class RegisterSellerStep1FragmentInjector {
  public static void injectViewModelFactory(RegisterSellerStep1Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
