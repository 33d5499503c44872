/*
 * Exposes AddProductModule.bindViewModel as a Factory of the base ViewModel type. It resolves an
 * AddProductViewModel through the provider and hands it to the module, so the module decides what
 * ViewModel object comes back.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AddProductModule.bindViewModel, reading its argument from the provider on every get().
 */
public final class ProvideAddProductViewModel implements Factory<ViewModel> {
  private final AddProductModule module;

  private final Provider<AddProductViewModel> viewModelProvider;

  public ProvideAddProductViewModel(AddProductModule module, Provider<AddProductViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call runs the module method again; nothing is cached here.
   */
  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  /**
   * Static form of get(), usable with any module and provider pair without building a factory.
   */
  public static ViewModel provideInstance(AddProductModule module, Provider<AddProductViewModel> viewModelProvider) {
    return proxyBindViewModel(module, viewModelProvider.get());
  }

  public static ProvideAddProductViewModel create(AddProductModule module, Provider<AddProductViewModel> viewModelProvider) {
    return new ProvideAddProductViewModel(module, viewModelProvider);
  }

  /**
   * Throws NullPointerException with this message if bindViewModel returns null, so get() never
   * yields null.
   */
  public static ViewModel proxyBindViewModel(AddProductModule module, AddProductViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.bindViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
