/*
 * Builds SendTokenViewModel for Dagger from two providers, a UsernameLookup and a
 * UsernameTypeLookup, kept as fields. get() hands both to the static createViewModel, which
 * resolves each provider once per call and passes the results to the view model constructor in
 * that order.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTokenViewModelFactory implements Factory<SendTokenViewModel> {
  /**
   * Supplies the first constructor argument and is resolved before the second provider on every
   * createViewModel call.
   */
  private final Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider;

  private final Provider<UsernameTypeLookup> sendTokenInteractorProvider;

  public SendTokenViewModelFactory(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider) {
    this.sendTokenForgetPasswordInteractorProvider = sendTokenForgetPasswordInteractorProvider;
    this.sendTokenInteractorProvider = sendTokenInteractorProvider;
  }

  @Override
  public SendTokenViewModel get() {
    return createViewModel(sendTokenForgetPasswordInteractorProvider, sendTokenInteractorProvider);
  }

  public static SendTokenViewModel createViewModel(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider) {
    // Argument order must match the SendTokenViewModel constructor, with the lookup first and the
    // type lookup second.
    return new SendTokenViewModel(
        sendTokenForgetPasswordInteractorProvider.get(), sendTokenInteractorProvider.get());
  }

  public static SendTokenViewModelFactory create(
      Provider<UsernameLookup> sendTokenForgetPasswordInteractorProvider,
      Provider<UsernameTypeLookup> sendTokenInteractorProvider) {
    return new SendTokenViewModelFactory(
        sendTokenForgetPasswordInteractorProvider, sendTokenInteractorProvider);
  }
}
