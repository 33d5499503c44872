/*
 * Exposes an OrderHistoryViewModel as a plain ViewModel. get pulls one from the held provider and
 * passes it to OrderModule.bindOrderHistoryViewModel, which returns its argument unchanged.
 * Nothing is cached here, so whether two calls return the same object depends only on that
 * provider.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderHistoryViewModelFactory implements Factory<ViewModel> {
  private final OrderModule module;

  private final Provider<OrderHistoryViewModel> provider;

  public ProvideOrderHistoryViewModelFactory(OrderModule module,
      Provider<OrderHistoryViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(OrderModule instance,
      Provider<OrderHistoryViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvideOrderHistoryViewModelFactory create(OrderModule module,
      Provider<OrderHistoryViewModel> provider) {
    return new ProvideOrderHistoryViewModelFactory(module, provider);
  }

  /**
   * This static form lets callers that already hold a view model skip the provider. A null from
   * the module throws NullPointerException.
   */
  public static ViewModel provide(OrderModule instance, OrderHistoryViewModel viewModel) {
    return Preconditions.checkNotNull(instance.bindOrderHistoryViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
