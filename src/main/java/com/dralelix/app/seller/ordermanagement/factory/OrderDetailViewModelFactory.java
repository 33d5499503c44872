/*
 * Supplies a ViewModel by handing an OrderDetailViewModel from the injected provider to
 * OrderDetailModule.provideViewModel. get() relies on the two final fields set by the constructor
 * or by create() and passes them to the overload that takes a provider. That overload resolves the
 * view model and defers to the overload that makes the module call and the null check.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory implements Factory<ViewModel> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailViewModel> providerProvider;

  /**
   * Neither argument is checked here; a null module or provider only fails later, when get()
   * dereferences it.
   */
  public OrderDetailViewModelFactory(OrderDetailModule module,
      Provider<OrderDetailViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  public static ViewModel provideViewModel(OrderDetailModule instance,
      Provider<OrderDetailViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  public static OrderDetailViewModelFactory create(OrderDetailModule module,
      Provider<OrderDetailViewModel> providerProvider) {
    return new OrderDetailViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideViewModel(OrderDetailModule instance,
      OrderDetailViewModel factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
