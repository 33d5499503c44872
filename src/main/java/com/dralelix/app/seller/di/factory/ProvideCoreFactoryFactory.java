/*
 * Turns the framework ViewModelFactory, fetched from an injected Provider, into the
 * ViewModelProvider.Factory that MapModule.provideViewModelFactory returns. The module and
 * provider are stored at construction. Each get or provide call resolves the Provider and passes
 * the result through provideChecked, which rejects null.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoreFactoryFactory implements Factory {
  private final MapModule module;

  /**
   * The framework ViewModelFactory is the input here; the ViewModelProvider.Factory returned by
   * the module is the output.
   */
  private final Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider;

  public ProvideCoreFactoryFactory(
      MapModule module,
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
      MapModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideCoreFactoryFactory create(MapModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
    return new ProvideCoreFactoryFactory(module, provider);
  }

  /**
   * Static, so a factory that is already resolved can be passed in directly; a null from the
   * module ends in NullPointerException with the message below.
   */
  public static ViewModelProvider.Factory provideChecked(
      MapModule module, com.dralelix.framework.core.factory.ViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModelFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
