/*
 * Hands out a ProductSpesificationViewModel, typed as ViewModel, through
 * ProductSpecificationModule.bindViewModel. Each get() takes a fresh value from the provider and
 * runs it through the module and through the null check in proxyBindViewModel; nothing is cached
 * here.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSpecificationViewModelFactory implements Factory<ViewModel> {
  private final ProductSpecificationModule module;

  private final Provider<ProductSpesificationViewModel> provider;

  public ProductSpecificationViewModelFactory(ProductSpecificationModule module,
      Provider<ProductSpesificationViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  /**
   * Works without a factory instance: given a module and a provider, it does the same single
   * provider read and module call as get().
   */
  public static ViewModel provide(ProductSpecificationModule instance,
      Provider<ProductSpesificationViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  public static ProductSpecificationViewModelFactory create(ProductSpecificationModule module,
      Provider<ProductSpesificationViewModel> provider) {
    return new ProductSpecificationViewModelFactory(module, provider);
  }

  /**
   * A null from bindViewModel becomes a NullPointerException with the message below.
   */
  public static ViewModel proxyBindViewModel(ProductSpecificationModule instance,
      ProductSpesificationViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
