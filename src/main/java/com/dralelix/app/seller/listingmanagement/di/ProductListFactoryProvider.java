/*
 * Turns a ViewModelFactory into a ViewModelProvider.Factory through ProductListModule.bindFactory.
 * get() delegates to the static provide, which fetches one ViewModelFactory from the provider and
 * passes it to the null-checking proxy. No result is kept between calls, so reuse depends on the
 * provider or on an outer wrapper such as DoubleCheck.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final ProductListModule module;

  private final Provider<ViewModelFactory> provider;

  public ProductListFactoryProvider(ProductListModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(ProductListModule instance,
      Provider<ViewModelFactory> provider) {
    return proxyBindFactory(instance, provider.get());
  }

  public static ProductListFactoryProvider create(ProductListModule module,
      Provider<ViewModelFactory> provider) {
    return new ProductListFactoryProvider(module, provider);
  }

  /**
   * A null return from bindFactory becomes a NullPointerException with the message below.
   */
  public static ViewModelProvider.Factory proxyBindFactory(ProductListModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
