/*
 * Builds VerificationViewModel from six providers: two username lookups, two token lookups, a
 * sign-in use case and a token-setting interactor. The constructor only stores them, get()
 * forwards all six to the static createViewModel, and that method resolves each provider once,
 * left to right, for every view model it builds. create wraps the constructor so a factory can be
 * obtained statically. The same six-argument order is used in every method and must stay aligned
 * with the VerificationViewModel constructor.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;
import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.login.query.UsernameTokenLookup;
import com.dralelix.app.module.biz.login.query.UsernameTokenTypeLookup;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerificationViewModel.
 */
public final class VerificationViewModelFactory implements Factory<VerificationViewModel> {
  /**
   * First constructor argument. All six provider types differ, so any reordering of the arguments
   * is caught at compile time rather than at run time.
   */
  private final Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider;

  private final Provider<UsernameTypeLookup> sendTokenInteractorProvider;

  /**
   * Third argument, of type UsernameTokenTypeLookup. It is distinct from the sixth argument's
   * UsernameTokenLookup even though both appear to concern token lookups.
   */
  private final Provider<UsernameTokenTypeLookup> validateTokenInteractorProvider;

  private final Provider<SignInUseCase> signInInteractorProvider;

  private final Provider<SetTokenInteractor> setTokenInteractorProvider;

  private final Provider<UsernameTokenLookup> validateTokenForgetPasswordInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public VerificationViewModelFactory(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider,
      Provider<UsernameTokenTypeLookup> validateTokenInteractorProvider,
      Provider<SignInUseCase> signInInteractorProvider,
      Provider<SetTokenInteractor> setTokenInteractorProvider,
      Provider<UsernameTokenLookup> validateTokenForgetPasswordInteractorProvider) {
    this.sendTokenForgetPasswordInteractorProvider = sendTokenForgetPasswordInteractorProvider;
    this.sendTokenInteractorProvider = sendTokenInteractorProvider;
    this.validateTokenInteractorProvider = validateTokenInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.setTokenInteractorProvider = setTokenInteractorProvider;
    this.validateTokenForgetPasswordInteractorProvider = validateTokenForgetPasswordInteractorProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Providers are passed through unresolved, so resolution happens only inside createViewModel,
    // once per get().
    return createViewModel(sendTokenForgetPasswordInteractorProvider, sendTokenInteractorProvider, validateTokenInteractorProvider, signInInteractorProvider, setTokenInteractorProvider, validateTokenForgetPasswordInteractorProvider);
  }

  public static VerificationViewModel createViewModel(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider,
      Provider<UsernameTokenTypeLookup> validateTokenInteractorProvider,
      Provider<SignInUseCase> signInInteractorProvider,
      Provider<SetTokenInteractor> setTokenInteractorProvider,
      Provider<UsernameTokenLookup> validateTokenForgetPasswordInteractorProvider) {
    // Every provider's get() runs here for each new view model. An unscoped provider therefore
    // yields fresh dependencies each time, while a scoped one returns its shared instance.
    return new VerificationViewModel(sendTokenForgetPasswordInteractorProvider.get(), sendTokenInteractorProvider.get(), validateTokenInteractorProvider.get(), signInInteractorProvider.get(), setTokenInteractorProvider.get(), validateTokenForgetPasswordInteractorProvider.get());
  }

  public static VerificationViewModelFactory create(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider,
      Provider<UsernameTokenTypeLookup> validateTokenInteractorProvider,
      Provider<SignInUseCase> signInInteractorProvider,
      Provider<SetTokenInteractor> setTokenInteractorProvider,
      Provider<UsernameTokenLookup> validateTokenForgetPasswordInteractorProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new VerificationViewModelFactory(sendTokenForgetPasswordInteractorProvider, sendTokenInteractorProvider, validateTokenInteractorProvider, signInInteractorProvider, setTokenInteractorProvider, validateTokenForgetPasswordInteractorProvider);
  }
}
