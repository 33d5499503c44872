/*
 * Yields a ViewModelProvider.Factory for the order list. It takes the data-package
 * ViewModelFactory from its provider and returns whatever OrderListModule.provideViewModelFactory
 * makes of it. The module and the provider are fixed at construction. Each get repeats the lookup
 * and the module call, because no result is kept.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderListFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderListModule module;

  private final Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider;

  public ProvideOrderListFactoryFactory(OrderListModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(OrderListModule instance,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return provide(instance, provider.get());
  }

  public static ProvideOrderListFactoryFactory create(OrderListModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return new ProvideOrderListFactoryFactory(module, provider);
  }

  /**
   * Passing a ready ViewModelFactory bypasses the provider. A null from the module raises
   * NullPointerException with this message instead of returning null.
   */
  public static ViewModelProvider.Factory provide(OrderListModule instance,
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
