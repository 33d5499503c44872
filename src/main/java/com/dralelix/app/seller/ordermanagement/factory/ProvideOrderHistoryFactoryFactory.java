/*
 * Supplies a ViewModelProvider.Factory by pulling the data-package ViewModelFactory from its
 * provider and routing it through OrderModule.bindViewModelFactory. That method returns the same
 * object under the wider type. The constructor and create only store the module and the provider.
 * The work happens on get, which repeats both steps every time because this class keeps no result.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderHistoryFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderModule module;

  private final Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider;

  public ProvideOrderHistoryFactoryFactory(OrderModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(OrderModule instance,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return provide(instance, provider.get());
  }

  public static ProvideOrderHistoryFactoryFactory create(OrderModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return new ProvideOrderHistoryFactoryFactory(module, provider);
  }

  /**
   * A null from bindViewModelFactory becomes a NullPointerException with the given message,
   * instead of a null factory handed to callers.
   */
  public static ViewModelProvider.Factory provide(OrderModule instance,
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.bindViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
