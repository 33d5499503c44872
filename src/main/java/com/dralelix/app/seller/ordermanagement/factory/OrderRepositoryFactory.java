/*
 * Provides the ViewModelProvider.Factory from OrderDetailModule.provideViewModelFactory, given a
 * ViewModelFactory resolved from the injected provider. OrderDetailModule also backs
 * OrderDetailViewModelFactory and ProvideOrderDetailUseCaseFactory. get() goes to the overload
 * that takes a provider, which unwraps it and passes the result to the overload that calls the
 * module and throws on a null result.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderDetailModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public OrderRepositoryFactory(OrderDetailModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(OrderDetailModule instance,
      Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  /**
   * Equivalent to the constructor; it stores the provider without calling it.
   */
  public static OrderRepositoryFactory create(OrderDetailModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new OrderRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(OrderDetailModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
