/*
 * Wraps ShippingModule.bindViewModel in Dagger's Factory interface so that get() yields the
 * ShippingViewModel typed as a plain ViewModel. get() forwards to the static provideInstance,
 * which takes a ShippingViewModel from the provider. It passes that through proxyBindViewModel to
 * the module and rejects a null result. The stored fields never change after construction.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ShippingModule.bindViewModel, reading its argument from the provider on every get().
 */
public final class ProvideShippingViewModel implements Factory<ViewModel> {
  private final ShippingModule module;

  private final Provider<ShippingViewModel> viewModelProvider;

  public ProvideShippingViewModel(ShippingModule module, Provider<ShippingViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(ShippingModule module, Provider<ShippingViewModel> viewModelProvider) {
    return proxyBindViewModel(module, viewModelProvider.get());
  }

  public static ProvideShippingViewModel create(ShippingModule module, Provider<ShippingViewModel> viewModelProvider) {
    return new ProvideShippingViewModel(module, viewModelProvider);
  }

  /**
   * Static so that a caller already holding a ShippingViewModel can bind it without a provider; a
   * null from bindViewModel raises a NullPointerException.
   */
  public static ViewModel proxyBindViewModel(ShippingModule module, ShippingViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.bindViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
