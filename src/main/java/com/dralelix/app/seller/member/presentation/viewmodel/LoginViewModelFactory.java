/*
 * Assembles LoginViewModel instances from six Dagger providers, from KeyLookupInteractor through
 * IsTokenExpiredInteractor. create and the constructor only record the providers, and get routes
 * through provideInstance. provideInstance fetches every dependency before it calls the view model
 * constructor.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<KeyLookupInteractor> encryptKeyInteractor;

  private final Provider<SignInUseCase> signInUseCase;

  private final Provider<SetTokenInteractor> setTokenInteractor;

  private final Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor;

  private final Provider<GetMemberAccountInteractor> getMemberAccountInteractor;

  private final Provider<IsTokenExpiredInteractor> isTokenExpiredInteractor;

  /**
   * Each argument goes into the field of the same name. No provider is called yet, so a binding
   * that fails only shows up on the first get.
   */
  public LoginViewModelFactory(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<SignInUseCase> signInUseCase,
      Provider<SetTokenInteractor> setTokenInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractor,
      Provider<IsTokenExpiredInteractor> isTokenExpiredInteractor) {
    this.encryptKeyInteractor = encryptKeyInteractor;
    this.signInUseCase = signInUseCase;
    this.setTokenInteractor = setTokenInteractor;
    this.deleteMemberDataInteractor = deleteMemberDataInteractor;
    this.getMemberAccountInteractor = getMemberAccountInteractor;
    this.isTokenExpiredInteractor = isTokenExpiredInteractor;
  }

  /**
   * Passes the fields in the order provideInstance declares them. All six are different Provider
   * types, so a mix-up would not compile.
   */
  @Override
  public LoginViewModel get() {
    return provideInstance(
        encryptKeyInteractor,
        signInUseCase,
        setTokenInteractor,
        deleteMemberDataInteractor,
        getMemberAccountInteractor,
        isTokenExpiredInteractor);
  }

  public static LoginViewModel provideInstance(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<SignInUseCase> signInUseCase,
      Provider<SetTokenInteractor> setTokenInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractor,
      Provider<IsTokenExpiredInteractor> isTokenExpiredInteractor) {
    // The six get calls run left to right. If the third one, setTokenInteractor.get(), throws, the
    // fourth to sixth providers are never asked and no LoginViewModel is built. The argument order
    // follows the LoginViewModel constructor's parameters.
    return new LoginViewModel(
        encryptKeyInteractor.get(),
        signInUseCase.get(),
        setTokenInteractor.get(),
        deleteMemberDataInteractor.get(),
        getMemberAccountInteractor.get(),
        isTokenExpiredInteractor.get());
  }

  /**
   * Same as calling the constructor. It returns a new factory on each call, unlike a shared
   * singleton.
   */
  public static LoginViewModelFactory create(
      Provider<KeyLookupInteractor> encryptKeyInteractor,
      Provider<SignInUseCase> signInUseCase,
      Provider<SetTokenInteractor> setTokenInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractor,
      Provider<IsTokenExpiredInteractor> isTokenExpiredInteractor) {
    return new LoginViewModelFactory(
        encryptKeyInteractor,
        signInUseCase,
        setTokenInteractor,
        deleteMemberDataInteractor,
        getMemberAccountInteractor,
        isTokenExpiredInteractor);
  }
}
