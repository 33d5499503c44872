/*
 * Builds ChangePasswordViewModel instances from three Dagger providers: a KeyLookupInteractor, a
 * ChangePasswordInteractor and a ChangePasswordUseCase. create only stores the providers, and
 * nothing is fetched until get hands them to provideInstance. provideInstance then calls get on
 * each provider and passes the three results to the view model constructor in that order.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.ChangePasswordInteractor;
import com.dralelix.app.module.biz.account.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final Provider<KeyLookupInteractor> encryptKeyInteractor;

  private final Provider<ChangePasswordInteractor> changePasswordInteractor;

  private final Provider<ChangePasswordUseCase> virtualAccountPasswordInteractor;

  /**
   * Only keeps references. No provider is called here, so building the dependencies waits until
   * get.
   */
  public ChangePasswordViewModelFactory(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<ChangePasswordInteractor> changePasswordInteractor,
      Provider<ChangePasswordUseCase> virtualAccountPasswordInteractor) {
    this.encryptKeyInteractor = encryptKeyInteractor;
    this.changePasswordInteractor = changePasswordInteractor;
    this.virtualAccountPasswordInteractor = virtualAccountPasswordInteractor;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(
        encryptKeyInteractor, changePasswordInteractor, virtualAccountPasswordInteractor);
  }

  public static ChangePasswordViewModel provideInstance(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<ChangePasswordInteractor> changePasswordInteractor,
      Provider<ChangePasswordUseCase> virtualAccountPasswordInteractor) {
    // Arguments are evaluated left to right. If one provider throws, the later ones are not asked
    // and no view model is built.
    return new ChangePasswordViewModel(
        encryptKeyInteractor.get(),
        changePasswordInteractor.get(),
        virtualAccountPasswordInteractor.get());
  }

  public static ChangePasswordViewModelFactory create(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<ChangePasswordInteractor> changePasswordInteractor,
      Provider<ChangePasswordUseCase> virtualAccountPasswordInteractor) {
    return new ChangePasswordViewModelFactory(
        encryptKeyInteractor, changePasswordInteractor, virtualAccountPasswordInteractor);
  }
}
