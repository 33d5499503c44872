/*
 * Yields a ViewModelProvider.Factory from ProductSpecificationModule.bindFactory, fed by a
 * ViewModelFactory provider. get() goes through the static provide, which reads the provider once
 * per call and passes the value to the proxy, so two get() calls run the module twice.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSpecificationFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final ProductSpecificationModule module;

  private final Provider<ViewModelFactory> provider;

  public ProductSpecificationFactoryProvider(ProductSpecificationModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(ProductSpecificationModule instance,
      Provider<ViewModelFactory> provider) {
    return proxyBindFactory(instance, provider.get());
  }

  /**
   * Static entry point that only stores the module and provider; nothing is built until get().
   */
  public static ProductSpecificationFactoryProvider create(ProductSpecificationModule module,
      Provider<ViewModelFactory> provider) {
    return new ProductSpecificationFactoryProvider(module, provider);
  }

  /**
   * Throws a NullPointerException with the message below if bindFactory returns null.
   */
  public static ViewModelProvider.Factory proxyBindFactory(
      ProductSpecificationModule instance, ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
