/*
 * Assigns the given ViewModelProvider.Factory straight to an existing
 * RegisterSellerStep2Fragment's viewModelFactory field, where the fragment reads it.
 */
package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Writes into RegisterSellerStep2Fragment's factory field directly.
 */
public final class RegisterSellerStep2FragmentInjector {
  public static void injectViewModelFactory(RegisterSellerStep2Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
