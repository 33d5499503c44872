/*
 * Presents a SearchOrderViewModel as a ViewModel. get draws one from the held provider and passes
 * it to SearchOrderModule.bindSearchOrderViewModel, which returns it unchanged. The provider is
 * consulted on each call, since nothing is kept here.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchOrderViewModelFactory implements Factory<ViewModel> {
  private final SearchOrderModule module;

  private final Provider<SearchOrderViewModel> provider;

  public ProvideSearchOrderViewModelFactory(SearchOrderModule module,
      Provider<SearchOrderViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(SearchOrderModule instance,
      Provider<SearchOrderViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvideSearchOrderViewModelFactory create(SearchOrderModule module,
      Provider<SearchOrderViewModel> provider) {
    return new ProvideSearchOrderViewModelFactory(module, provider);
  }

  /**
   * checkNotNull rejects a null module result with NullPointerException and the given message.
   */
  public static ViewModel provide(SearchOrderModule instance, SearchOrderViewModel viewModel) {
    return Preconditions.checkNotNull(instance.bindSearchOrderViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
