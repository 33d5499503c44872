/*
 * Wraps StoreLocationModule.bindViewModel in Dagger's Factory interface so that get() returns the
 * StoreLocationViewModel as a plain ViewModel. get() hands the fields to the static
 * provideInstance, which gets a StoreLocationViewModel from the provider and passes it to
 * proxyBindViewModel. That method calls the module and null-checks the answer. Nothing here
 * changes after construction.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides StoreLocationModule.bindViewModel, reading its argument from the provider on every get().
 */
public final class ProvideStoreLocationViewModel implements Factory<ViewModel> {
  private final StoreLocationModule module;

  private final Provider<StoreLocationViewModel> viewModelProvider;

  public ProvideStoreLocationViewModel(StoreLocationModule module, Provider<StoreLocationViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(StoreLocationModule module, Provider<StoreLocationViewModel> viewModelProvider) {
    return proxyBindViewModel(module, viewModelProvider.get());
  }

  public static ProvideStoreLocationViewModel create(StoreLocationModule module, Provider<StoreLocationViewModel> viewModelProvider) {
    return new ProvideStoreLocationViewModel(module, viewModelProvider);
  }

  public static ViewModel proxyBindViewModel(StoreLocationModule module, StoreLocationViewModel viewModel) {
    // A null from bindViewModel ends in a NullPointerException with this message, so a null
    // ViewModel is never returned.
    return Preconditions.checkNotNull(
        module.bindViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
