/*
 * Supplies a ProductVariantSettingViewModel as a ViewModel through
 * ProductVariantModule.bindVariantSettingViewModel. get() delegates to provide, which fetches one
 * view model from the provider and passes it to the proxy. The same module type also serves
 * ProductVariantViewModelFactory, which calls bindVariantViewModel instead.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductVariantSettingViewModelFactory implements Factory<ViewModel> {
  private final ProductVariantModule module;

  private final Provider<ProductVariantSettingViewModel> provider;

  public ProductVariantSettingViewModelFactory(ProductVariantModule module,
      Provider<ProductVariantSettingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(ProductVariantModule instance,
      Provider<ProductVariantSettingViewModel> provider) {
    return proxyBindVariantSettingViewModel(instance, provider.get());
  }

  /**
   * Only records the module and provider; no view model is requested until get().
   */
  public static ProductVariantSettingViewModelFactory create(ProductVariantModule module,
      Provider<ProductVariantSettingViewModel> provider) {
    return new ProductVariantSettingViewModelFactory(module, provider);
  }

  /**
   * Calls bindVariantSettingViewModel rather than bindViewModel; a null result raises a
   * NullPointerException with the message below.
   */
  public static ViewModel proxyBindVariantSettingViewModel(ProductVariantModule instance,
      ProductVariantSettingViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindVariantSettingViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
