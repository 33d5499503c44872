package com.dralelix.app.seller.member.presentation;

import android.arch.lifecycle.ViewModelProvider;

/**
 * Despite the class name, this writes into RegisterSellerStep1Fragment, not an activity.
 */
public final class MemberActivityInjector {
  public static void injectViewModelFactory(RegisterSellerStep1Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
