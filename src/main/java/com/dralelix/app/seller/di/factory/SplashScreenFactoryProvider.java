/*
 * Adapts SplashScreenModule.provideViewModelFactory to a Factory<ViewModelProvider.Factory>. get()
 * reads a framework ViewModelFactory from the provider, hands it to the module and rejects a null
 * result. Nothing is stored here. In SplashScreenComponentImpl this class sits inside DoubleCheck,
 * which is what makes the returned factory a single object per component.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.framework.core.factory.ViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final SplashScreenModule module;

  /**
   * Read on each call to get(), not once at construction.
   */
  private final Provider<ViewModelFactory> provider;

  public SplashScreenFactoryProvider(
      SplashScreenModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide();
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
      SplashScreenModule module, Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    // The framework factory is obtained first; a provider exception propagates and the module is
    // never called.
    return provideChecked(module, provider.get());
  }

  public static SplashScreenFactoryProvider create(
      SplashScreenModule module, Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    return new SplashScreenFactoryProvider(module, provider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ViewModelProvider.Factory provideChecked(
      SplashScreenModule module, com.dralelix.framework.core.factory.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
