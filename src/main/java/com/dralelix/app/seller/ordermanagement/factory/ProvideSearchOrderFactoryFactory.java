/*
 * Supplies the search screen's ViewModelProvider.Factory. get takes the data-package
 * ViewModelFactory from the provider and passes it to
 * SearchOrderModule.bindSearchOrderViewModelFactory, which returns that same object under the
 * wider type. There is no field for a result, so every call goes back to the provider, and sharing
 * depends on how that provider behaves.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchOrderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SearchOrderModule module;

  private final Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider;

  public ProvideSearchOrderFactoryFactory(SearchOrderModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(SearchOrderModule instance,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return provide(instance, provider.get());
  }

  public static ProvideSearchOrderFactoryFactory create(SearchOrderModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return new ProvideSearchOrderFactoryFactory(module, provider);
  }

  /**
   * A null from the module is turned into a NullPointerException with the given message, which
   * keeps null away from callers.
   */
  public static ViewModelProvider.Factory provide(SearchOrderModule instance,
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.bindSearchOrderViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
