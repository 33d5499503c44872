/*
 * Supplies a ProductVariantViewModel as a ViewModel through
 * ProductVariantModule.bindVariantViewModel. get() runs the static provide, which reads the
 * provider once and forwards the value to the null-checking proxy, with no caching between calls.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductVariantViewModelFactory implements Factory<ViewModel> {
  private final ProductVariantModule module;

  private final Provider<ProductVariantViewModel> provider;

  public ProductVariantViewModelFactory(ProductVariantModule module,
      Provider<ProductVariantViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(ProductVariantModule instance,
      Provider<ProductVariantViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  /**
   * Static entry point that stores its arguments and builds nothing until get().
   */
  public static ProductVariantViewModelFactory create(ProductVariantModule module,
      Provider<ProductVariantViewModel> provider) {
    return new ProductVariantViewModelFactory(module, provider);
  }

  /**
   * Delegates to bindVariantViewModel; a null result raises a NullPointerException with the
   * message below.
   */
  public static ViewModel proxyBindViewModel(ProductVariantModule instance,
      ProductVariantViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindVariantViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
