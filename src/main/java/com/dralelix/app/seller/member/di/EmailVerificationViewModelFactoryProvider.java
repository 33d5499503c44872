/*
 * Supplies a ViewModelProvider.Factory by handing a ViewModelFactory from the stored Provider to
 * EmailVerificationModule.provideViewModelFactory. The call chain runs from get() to newInstance()
 * to the static provideFromProvider to the static provideViewModelFactory. Each step only
 * delegates and nothing is stored between calls, so every get() asks the Provider and the module
 * again.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.member.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailVerificationViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final EmailVerificationModule module;

  private final Provider<ViewModelFactory> provider;

  public EmailVerificationViewModelFactoryProvider(EmailVerificationModule module,
                                                   Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return newInstance();
  }

  public ViewModelProvider.Factory newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
          EmailVerificationModule module,
          Provider<ViewModelFactory> provider) {
    return provideViewModelFactory(module, provider.get());
  }

  /**
   * Static counterpart of the constructor; no argument is validated, so a null module or provider
   * fails only when get() runs.
   */
  public static EmailVerificationViewModelFactoryProvider create(EmailVerificationModule module,
                                                                 Provider<ViewModelFactory> provider) {
    return new EmailVerificationViewModelFactoryProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
          EmailVerificationModule module,
          ViewModelFactory factory) {
    // checkNotNull rejects a null module result with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(module.provideViewModelFactory(factory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
