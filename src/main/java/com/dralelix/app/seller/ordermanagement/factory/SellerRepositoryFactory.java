/*
 * Provides the ViewModelProvider.Factory built by LogisticServiceModule.provideViewModelFactory
 * from a ViewModelFactory obtained through the injected provider. The chain is get(), then the
 * overload that takes a provider and calls provider.get(), then the overload that takes an
 * instance. That last overload calls the module and throws a NullPointerException if it returns
 * null. No value is kept across get() calls.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LogisticServiceModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public SellerRepositoryFactory(LogisticServiceModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  /**
   * Static, so the same unwrapping can run without a factory instance, given just a module and a
   * provider.
   */
  public static ViewModelProvider.Factory provideFromFactory(LogisticServiceModule instance,
      Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static SellerRepositoryFactory create(LogisticServiceModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new SellerRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(LogisticServiceModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
