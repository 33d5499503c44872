/*
 * Provides a ViewModelProvider.Factory from LogisticFilterModule.provideViewModelFactory. It feeds
 * that method the framework core ViewModelFactory, not the ordermanagement.data one taken by the
 * other factories here that return ViewModelProvider.Factory. get() forwards to the overload that
 * takes a provider, which resolves it and calls the overload that takes an instance, where the
 * module's result is null-checked.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LogisticFilterModule module;

  /**
   * Holds the framework core ViewModelFactory, which is a different type from
   * ordermanagement.data.ViewModelFactory even though the two share a simple name.
   */
  private final Provider<com.dralelix.framework.core.factory.ViewModelFactory> providerProvider;

  public FrameworkRepositoryFactory(LogisticFilterModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(LogisticFilterModule instance,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static FrameworkRepositoryFactory create(LogisticFilterModule module,
      Provider<com.dralelix.framework.core.factory.ViewModelFactory> providerProvider) {
    return new FrameworkRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(LogisticFilterModule instance,
      com.dralelix.framework.core.factory.ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
