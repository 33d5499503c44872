package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Despite the class name, this writes into RegisterSellerStep2Fragment's factory field directly.
 */
public final class ComponentInjector {
  public static void injectViewModelFactory(RegisterSellerStep2Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
