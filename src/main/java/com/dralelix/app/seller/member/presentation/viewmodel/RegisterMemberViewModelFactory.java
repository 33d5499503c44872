/*
 * Supplies RegisterMemberViewModel instances built from a KeyLookupInteractor and a
 * RegisterUseCase. The constructor and create only keep the two providers. get calls
 * provideInstance, which obtains both values at call time and passes them to the view model.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMemberViewModelFactory implements Factory<RegisterMemberViewModel> {
  private final Provider<KeyLookupInteractor> encryptKeyInteractor;

  private final Provider<RegisterUseCase> registerUseCase;

  public RegisterMemberViewModelFactory(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<RegisterUseCase> registerUseCase) {
    this.encryptKeyInteractor = encryptKeyInteractor;
    this.registerUseCase = registerUseCase;
  }

  @Override
  public RegisterMemberViewModel get() {
    return provideInstance(encryptKeyInteractor, registerUseCase);
  }

  public static RegisterMemberViewModel provideInstance(
      Provider<KeyLookupInteractor> encryptKeyInteractor, Provider<RegisterUseCase> registerUseCase) {
    // Each call yields a new view model. Whether view models share the two dependencies depends on
    // how their providers are scoped.
    return new RegisterMemberViewModel(encryptKeyInteractor.get(), registerUseCase.get());
  }

  public static RegisterMemberViewModelFactory create(
      Provider<KeyLookupInteractor> encryptKeyInteractor, Provider<RegisterUseCase> registerUseCase) {
    return new RegisterMemberViewModelFactory(encryptKeyInteractor, registerUseCase);
  }
}
