/*
 * Exposes DeleteProductModule.bindViewModel as a Factory of the base ViewModel type. It passes a
 * freshly resolved DeleteProductViewModel to the module and returns the module's result.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DeleteProductModule.bindViewModel, reading its argument from the provider on every get().
 */
public final class ProvideDeleteProductViewModel implements Factory<ViewModel> {
  private final DeleteProductModule module;

  private final Provider<DeleteProductViewModel> viewModelProvider;

  public ProvideDeleteProductViewModel(DeleteProductModule module, Provider<DeleteProductViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No caching: each call reaches the provider and the module again, so sharing depends on the
   * provider's scope.
   */
  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  /**
   * Static form of get(), callable with any module and provider pair.
   */
  public static ViewModel provideInstance(DeleteProductModule module, Provider<DeleteProductViewModel> viewModelProvider) {
    return proxyBindViewModel(module, viewModelProvider.get());
  }

  public static ProvideDeleteProductViewModel create(DeleteProductModule module, Provider<DeleteProductViewModel> viewModelProvider) {
    return new ProvideDeleteProductViewModel(module, viewModelProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null; the result is
   * otherwise returned unchanged.
   */
  public static ViewModel proxyBindViewModel(DeleteProductModule module, DeleteProductViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.bindViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
