package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Despite the class name, this writes into RegisterSellerStep3Fragment's factory field directly.
 */
public final class TargetActivityInjector {
  public static void injectViewModelFactory(RegisterSellerStep3Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
