/*
 * Creates RegisterSellerStep1ViewModel instances from four providers: RegisterInteractor,
 * GetRegionsInteractor, RegisterResultUseCase and UploadImageUseCase. create and the constructor
 * store them untouched, and get forwards them to provideInstance. provideInstance fetches all four
 * and passes them on in constructor order.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.account.RegisterInteractor;
import com.dralelix.app.module.biz.account.RegisterResultUseCase;
import com.dralelix.app.module.biz.account.UploadImageUseCase;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSellerStep1ViewModelFactory implements Factory<RegisterSellerStep1ViewModel> {
  private final Provider<RegisterInteractor> registerInteractor;

  private final Provider<GetRegionsInteractor> getRegionsInteractor;

  private final Provider<RegisterResultUseCase> registerResultUseCase;

  private final Provider<UploadImageUseCase> uploadImageUseCase;

  /**
   * No provider is read here, so building the factory is cheap and a broken binding shows up only
   * on the first get.
   */
  public RegisterSellerStep1ViewModelFactory(
      Provider<RegisterInteractor> registerInteractor,
      Provider<GetRegionsInteractor> getRegionsInteractor,
      Provider<RegisterResultUseCase> registerResultUseCase,
      Provider<UploadImageUseCase> uploadImageUseCase) {
    this.registerInteractor = registerInteractor;
    this.getRegionsInteractor = getRegionsInteractor;
    this.registerResultUseCase = registerResultUseCase;
    this.uploadImageUseCase = uploadImageUseCase;
  }

  /**
   * Using the static path keeps one construction routine for both instance and static callers.
   */
  @Override
  public RegisterSellerStep1ViewModel get() {
    return provideInstance(
        registerInteractor, getRegionsInteractor, registerResultUseCase, uploadImageUseCase);
  }

  public static RegisterSellerStep1ViewModel provideInstance(
      Provider<RegisterInteractor> registerInteractor,
      Provider<GetRegionsInteractor> getRegionsInteractor,
      Provider<RegisterResultUseCase> registerResultUseCase,
      Provider<UploadImageUseCase> uploadImageUseCase) {
    // The get calls run left to right: registerInteractor, getRegionsInteractor,
    // registerResultUseCase, uploadImageUseCase. If the second throws, for example, the last two
    // providers are never asked and nothing is returned.
    return new RegisterSellerStep1ViewModel(
        registerInteractor.get(),
        getRegionsInteractor.get(),
        registerResultUseCase.get(),
        uploadImageUseCase.get());
  }

  public static RegisterSellerStep1ViewModelFactory create(
      Provider<RegisterInteractor> registerInteractor,
      Provider<GetRegionsInteractor> getRegionsInteractor,
      Provider<RegisterResultUseCase> registerResultUseCase,
      Provider<UploadImageUseCase> uploadImageUseCase) {
    return new RegisterSellerStep1ViewModelFactory(
        registerInteractor, getRegionsInteractor, registerResultUseCase, uploadImageUseCase);
  }
}
