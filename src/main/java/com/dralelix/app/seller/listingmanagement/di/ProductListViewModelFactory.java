/*
 * Exposes a ProductListViewModel as a plain ViewModel through ProductListModule.bindViewModel.
 * get() calls the static provide, which takes one instance from the provider and hands it to the
 * proxy. The module and provider are stored as passed, without null checks, so a null one fails
 * only when get() runs.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListViewModelFactory implements Factory<ViewModel> {
  private final ProductListModule module;

  private final Provider<ProductListViewModel> provider;

  public ProductListViewModelFactory(ProductListModule module,
      Provider<ProductListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(ProductListModule instance,
      Provider<ProductListViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  public static ProductListViewModelFactory create(ProductListModule module,
      Provider<ProductListViewModel> provider) {
    return new ProductListViewModelFactory(module, provider);
  }

  /**
   * Either returns a non-null ViewModel or throws a NullPointerException with the message below.
   */
  public static ViewModel proxyBindViewModel(ProductListModule instance,
      ProductListViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
