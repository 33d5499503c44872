/*
 * Hands an OnboardingViewModel from an injected Provider to
 * OnboardingModule.provideOnboardingViewModel and returns what the module gives back, typed as
 * ViewModel. Each get or provide call resolves the Provider once. The call ends in provideChecked,
 * which throws NullPointerException instead of passing on null.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOnboardingViewModelFactory implements Factory {
  private final OnboardingModule module;

  private final Provider<OnboardingViewModel> provider;

  public ProvideOnboardingViewModelFactory(OnboardingModule module,
      Provider<OnboardingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Object return because Factory is raw here; provide keeps the ViewModel type.
   */
  @Override
  public Object get() {
    return provide();
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  /**
   * Nothing is cached, so the module method runs again on every call.
   */
  public static ViewModel provideFromProvider(OnboardingModule module,
      Provider<OnboardingViewModel> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideOnboardingViewModelFactory create(OnboardingModule module,
      Provider<OnboardingViewModel> provider) {
    return new ProvideOnboardingViewModelFactory(module, provider);
  }

  public static ViewModel provideChecked(OnboardingModule module,
      OnboardingViewModel viewModel) {
    return Preconditions.checkNotNull(module.provideOnboardingViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
