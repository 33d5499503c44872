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
 * Dagger factory for VerificationViewModel; field names do not describe the provided types, so go
 * by the generic types when wiring.
 */
public final class VerificationViewModelFactory implements Factory<VerificationViewModel> {
  private final Provider<UsernameLookup> tokenRepositoryProvider;

  private final Provider<UsernameTypeLookup> verificationRepositoryProvider;

  private final Provider<UsernameTokenTypeLookup> emailRepositoryProvider;

  private final Provider<SignInUseCase> phoneRepositoryProvider;

  private final Provider<SetTokenInteractor> registerRepositoryProvider;

  private final Provider<UsernameTokenLookup> codeRepositoryProvider;

  public VerificationViewModelFactory(Provider<UsernameLookup> tokenRepositoryProvider,
      Provider<UsernameTypeLookup> verificationRepositoryProvider,
      Provider<UsernameTokenTypeLookup> emailRepositoryProvider,
      Provider<SignInUseCase> phoneRepositoryProvider,
      Provider<SetTokenInteractor> registerRepositoryProvider,
      Provider<UsernameTokenLookup> codeRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.codeRepositoryProvider = codeRepositoryProvider;
  }

  @Override
  public VerificationViewModel get() {
    return createViewModel(tokenRepositoryProvider, verificationRepositoryProvider, emailRepositoryProvider, phoneRepositoryProvider, registerRepositoryProvider, codeRepositoryProvider);
  }

  /**
   * Every provider is resolved on each call, so a new view model gets whatever instances the
   * provider scopes hand out at that moment.
   */
  public static VerificationViewModel createViewModel(Provider<UsernameLookup> tokenRepositoryProvider,
      Provider<UsernameTypeLookup> verificationRepositoryProvider,
      Provider<UsernameTokenTypeLookup> emailRepositoryProvider,
      Provider<SignInUseCase> phoneRepositoryProvider,
      Provider<SetTokenInteractor> registerRepositoryProvider,
      Provider<UsernameTokenLookup> codeRepositoryProvider) {
    // Argument order must follow the VerificationViewModel constructor exactly; several parameters
    // are lookup types that are easy to swap.
    return new VerificationViewModel(tokenRepositoryProvider.get(), verificationRepositoryProvider.get(), emailRepositoryProvider.get(), phoneRepositoryProvider.get(), registerRepositoryProvider.get(), codeRepositoryProvider.get());
  }

  public static VerificationViewModelFactory create(
      Provider<UsernameLookup> tokenRepositoryProvider,
      Provider<UsernameTypeLookup> verificationRepositoryProvider,
      Provider<UsernameTokenTypeLookup> emailRepositoryProvider,
      Provider<SignInUseCase> phoneRepositoryProvider,
      Provider<SetTokenInteractor> registerRepositoryProvider,
      Provider<UsernameTokenLookup> codeRepositoryProvider) {
    return new VerificationViewModelFactory(tokenRepositoryProvider, verificationRepositoryProvider, emailRepositoryProvider, phoneRepositoryProvider, registerRepositoryProvider, codeRepositoryProvider);
  }
}
