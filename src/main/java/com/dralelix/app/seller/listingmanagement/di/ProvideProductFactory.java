/*
 * Exposes AddProductModule.bindFactory as a Factory of ViewModelProvider.Factory. It passes a
 * resolved ViewModelFactory to the module and returns the module's factory object.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.bindFactory, reading its argument from the provider on every get().
 */
public final class ProvideProductFactory implements Factory<ViewModelProvider.Factory> {
  private final AddProductModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public ProvideProductFactory(AddProductModule module, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached; every call goes through the provider and the module.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  /**
   * Static form of get(); resolves the ViewModelFactory just before calling the module.
   */
  public static ViewModelProvider.Factory provideInstance(AddProductModule module, Provider<ViewModelFactory> factoryProvider) {
    return proxyBindFactory(module, factoryProvider.get());
  }

  public static ProvideProductFactory create(AddProductModule module, Provider<ViewModelFactory> factoryProvider) {
    return new ProvideProductFactory(module, factoryProvider);
  }

  /**
   * Throws NullPointerException with the given message if bindFactory yields null.
   */
  public static ViewModelProvider.Factory proxyBindFactory(AddProductModule module, ViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
