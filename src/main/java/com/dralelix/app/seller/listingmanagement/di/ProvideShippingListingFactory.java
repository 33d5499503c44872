/*
 * Wraps ShippingModule.bindFactory in Dagger's Factory interface, producing a
 * ViewModelProvider.Factory on each get(). The path runs from get() to the static provideInstance,
 * which asks the provider for a ViewModelFactory. It then goes to proxyBindFactory, which calls
 * the module and checks the result. Both fields are final and set in the constructor, so the
 * instance holds no changing state.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ShippingModule.bindFactory, reading its argument from the provider on every get().
 */
public final class ProvideShippingListingFactory implements Factory<ViewModelProvider.Factory> {
  private final ShippingModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public ProvideShippingListingFactory(ShippingModule module, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(ShippingModule module, Provider<ViewModelFactory> factoryProvider) {
    return proxyBindFactory(module, factoryProvider.get());
  }

  /**
   * Static entry point that only stores its arguments; nothing is fetched from the provider until
   * get() is called.
   */
  public static ProvideShippingListingFactory create(ShippingModule module, Provider<ViewModelFactory> factoryProvider) {
    return new ProvideShippingListingFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyBindFactory(ShippingModule module, ViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
