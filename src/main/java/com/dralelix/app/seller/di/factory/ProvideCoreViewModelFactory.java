/*
 * Obtains a ViewModelProvider.Factory from MainMenuModule.provideViewModelFactory, feeding it the
 * framework ViewModelFactory that an injected Provider yields. get delegates to provide, which
 * resolves the Provider through provideFromProvider and hands the value to provideChecked. The
 * module call takes place on each request because this class holds no cached result.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw Factory, so get returns Object and a caller that needs the type uses provide instead.
 */
public final class ProvideCoreViewModelFactory implements Factory {
  private final MainMenuModule module;

  private final Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider;

  public ProvideCoreViewModelFactory(
      MainMenuModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
      MainMenuModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideCoreViewModelFactory create(MainMenuModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    return new ProvideCoreViewModelFactory(module, provider);
  }

  /**
   * A module returning null raises NullPointerException with the message below, so a null factory
   * never reaches an injection site.
   */
  public static ViewModelProvider.Factory provideChecked(
      MainMenuModule module, com.dralelix.framework.core.factory.ViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModelFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
