package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SendTokenViewModel; each get() resolves both providers again and builds a new
 * view model.
 */
public final class SendTokenViewModelFactory implements Factory<SendTokenViewModel> {
  private final Provider<UsernameLookup> tokenProvider;

  private final Provider<UsernameTypeLookup> verifierProvider;

  public SendTokenViewModelFactory(Provider<UsernameLookup> tokenProvider,
      Provider<UsernameTypeLookup> verifierProvider) {
    this.tokenProvider = tokenProvider;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public SendTokenViewModel get() {
    return createViewModel(tokenProvider, verifierProvider);
  }

  public static SendTokenViewModel createViewModel(Provider<UsernameLookup> tokenProvider,
      Provider<UsernameTypeLookup> verifierProvider) {
    // Argument order must match the SendTokenViewModel constructor: the UsernameLookup first, then
    // the UsernameTypeLookup.
    return new SendTokenViewModel(tokenProvider.get(), verifierProvider.get());
  }

  public static SendTokenViewModelFactory create(Provider<UsernameLookup> tokenProvider,
      Provider<UsernameTypeLookup> verifierProvider) {
    return new SendTokenViewModelFactory(tokenProvider, verifierProvider);
  }
}
