/*
 * Supplies CheckAccountViewModel instances, each built from what a GetUserInteractor provider
 * returns at the time of the call. get and the static provideInstance share the same construction,
 * while create and the constructor only hold the provider.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.account.GetUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAccountViewModelFactory implements Factory<CheckAccountViewModel> {
  private final Provider<GetUserInteractor> checkAccountInteractor;

  public CheckAccountViewModelFactory(Provider<GetUserInteractor> checkAccountInteractor) {
    this.checkAccountInteractor = checkAccountInteractor;
  }

  @Override
  public CheckAccountViewModel get() {
    return provideInstance(checkAccountInteractor);
  }

  public static CheckAccountViewModel provideInstance(
      Provider<GetUserInteractor> checkAccountInteractor) {
    // The provider is asked afresh on every call, so whether instances share one interactor
    // depends on how that provider is bound.
    return new CheckAccountViewModel(checkAccountInteractor.get());
  }

  public static CheckAccountViewModelFactory create(
      Provider<GetUserInteractor> checkAccountInteractor) {
    return new CheckAccountViewModelFactory(checkAccountInteractor);
  }
}
