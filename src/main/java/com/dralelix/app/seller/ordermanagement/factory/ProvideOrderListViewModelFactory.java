/*
 * Returns an OrderListViewModel typed as ViewModel, by fetching it from the held provider and
 * passing it through OrderListModule.provideViewModel. Every get performs that fetch again, so
 * whether instances are shared is decided by the provider given to create or to the constructor.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderListViewModelFactory implements Factory<ViewModel> {
  private final OrderListModule module;

  private final Provider<OrderListViewModel> provider;

  public ProvideOrderListViewModelFactory(OrderListModule module,
      Provider<OrderListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(OrderListModule instance,
      Provider<OrderListViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvideOrderListViewModelFactory create(OrderListModule module,
      Provider<OrderListViewModel> provider) {
    return new ProvideOrderListViewModelFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static ViewModel provide(OrderListModule instance, OrderListViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
