/*
 * Adapts SplashScreenModule.provideSplashScreenViewModel to a Factory<ViewModel>. get() takes a
 * SplashScreenViewModel from the provider, passes it through the module and rejects null. The
 * class itself creates a new lookup on every call. In SplashScreenComponentImpl it is wrapped in
 * DoubleCheck, so the view model registered under SplashScreenViewModel.class is built once per
 * component.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenViewModelProvider implements Factory<ViewModel> {
  private final SplashScreenModule module;

  private final Provider<SplashScreenViewModel> provider;

  public SplashScreenViewModelProvider(
      SplashScreenModule module,
      Provider<SplashScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide();
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
      SplashScreenModule module, Provider<SplashScreenViewModel> provider) {
    // The view model is obtained from the provider before the module method runs.
    return provideChecked(module, provider.get());
  }

  public static SplashScreenViewModelProvider create(
      SplashScreenModule module,
      Provider<SplashScreenViewModel> provider) {
    return new SplashScreenViewModelProvider(module, provider);
  }

  /**
   * A null result from the module throws NullPointerException with the message below.
   */
  public static ViewModel provideChecked(
      SplashScreenModule module, SplashScreenViewModel splashScreenViewModel) {
    return Preconditions.checkNotNull(
        module.provideSplashScreenViewModel(splashScreenViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
