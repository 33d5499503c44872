/*
 * Builds RegisterSellerStep3ViewModel for Dagger. The factory keeps a Provider of
 * SetMemberAccountInteractor, and each get() asks that provider for an interactor and passes it to
 * a new view model. The static create and createViewModel methods let callers build the factory or
 * a view model without an existing factory instance.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSellerStep3ViewModelFactory implements Factory<RegisterSellerStep3ViewModel> {
  private final Provider<SetMemberAccountInteractor> provider;

  public RegisterSellerStep3ViewModelFactory(Provider<SetMemberAccountInteractor> provider) {
    this.provider = provider;
  }

  @Override
  public RegisterSellerStep3ViewModel get() {
    return createViewModel(provider);
  }

  public static RegisterSellerStep3ViewModel createViewModel(
      Provider<SetMemberAccountInteractor> provider) {
    return new RegisterSellerStep3ViewModel(provider.get());
  }

  public static RegisterSellerStep3ViewModelFactory create(
      Provider<SetMemberAccountInteractor> provider) {
    return new RegisterSellerStep3ViewModelFactory(provider);
  }
}
