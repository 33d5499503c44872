/*
 * Produces a ViewModelProvider.Factory from a ViewModelFactory through
 * ProductVariantModule.bindFactory. The call path runs from get() to the static provide, which
 * reads the provider once, and then to proxyBindFactory, which runs the module and checks the
 * result.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductVariantFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final ProductVariantModule module;

  private final Provider<ViewModelFactory> provider;

  /**
   * Fields are stored unchecked, so a null module or provider shows up as a NullPointerException
   * on the first get().
   */
  public ProductVariantFactoryProvider(ProductVariantModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(ProductVariantModule instance,
      Provider<ViewModelFactory> provider) {
    return proxyBindFactory(instance, provider.get());
  }

  public static ProductVariantFactoryProvider create(ProductVariantModule module,
      Provider<ViewModelFactory> provider) {
    return new ProductVariantFactoryProvider(module, provider);
  }

  /**
   * A null from bindFactory becomes a NullPointerException with the message below.
   */
  public static ViewModelProvider.Factory proxyBindFactory(
      ProductVariantModule instance, ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
