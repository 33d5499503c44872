/*
 * Supplies a ViewModel by resolving an EmailVerificationViewModel from the stored Provider and
 * passing it to EmailVerificationModule.provideViewModel, whose result is returned under the
 * ViewModel base type. The constructor and create only store their arguments. All the work happens
 * in get(), which reaches the static provideFromProvider through newInstance and repeats on every
 * call.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailVerificationViewModelFactory implements Factory<ViewModel> {
  private final EmailVerificationModule module;

  private final Provider<EmailVerificationViewModel> provider;

  public EmailVerificationViewModelFactory(EmailVerificationModule module,
                                           Provider<EmailVerificationViewModel> provider) {

    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return newInstance();
  }

  public ViewModel newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
          EmailVerificationModule module,
          Provider<EmailVerificationViewModel> provider) {
    // The view model is resolved before the module is consulted, so a Provider failure skips the
    // module.
    return provideEmailVerificationViewModel(module, provider.get());
  }

  public static EmailVerificationViewModelFactory create(
          EmailVerificationModule module,
          Provider<EmailVerificationViewModel> provider) {
    return new EmailVerificationViewModelFactory(module, provider);
  }

  public static ViewModel provideEmailVerificationViewModel(
          EmailVerificationModule module,
          EmailVerificationViewModel viewModel) {
    // A null from provideViewModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideViewModel(viewModel),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
