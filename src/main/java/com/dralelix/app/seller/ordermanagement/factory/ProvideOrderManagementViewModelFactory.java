/*
 * Supplies an OrderManagementViewModel as a ViewModel. get draws one from the provider and hands
 * it to OrderModule.bindOrderManagementViewModel, which returns the same object. No caching
 * happens here, so each get call reaches the provider again.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderManagementViewModelFactory implements Factory<ViewModel> {
  private final OrderModule module;

  private final Provider<OrderManagementViewModel> provider;

  public ProvideOrderManagementViewModelFactory(OrderModule module,
      Provider<OrderManagementViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  /**
   * Resolves the provider first and then defers to the overload below, so both paths share the
   * single null check.
   */
  public static ViewModel provide(OrderModule instance,
      Provider<OrderManagementViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvideOrderManagementViewModelFactory create(OrderModule module,
      Provider<OrderManagementViewModel> provider) {
    return new ProvideOrderManagementViewModelFactory(module, provider);
  }

  public static ViewModel provide(OrderModule instance, OrderManagementViewModel viewModel) {
    return Preconditions.checkNotNull(instance.bindOrderManagementViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
