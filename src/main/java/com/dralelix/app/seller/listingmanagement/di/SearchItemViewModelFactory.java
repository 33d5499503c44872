/*
 * Exposes a SearchItemViewModel as a ViewModel through SearchItemModule.bindViewModel. get()
 * delegates to provide, which fetches one view model from the provider and passes it through the
 * proxy; no value is kept between calls.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchItemViewModelFactory implements Factory<ViewModel> {
  private final SearchItemModule module;

  private final Provider<SearchItemViewModel> provider;

  /**
   * Stores both arguments unchecked, so a null one surfaces on the first get().
   */
  public SearchItemViewModelFactory(SearchItemModule module,
      Provider<SearchItemViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(SearchItemModule instance,
      Provider<SearchItemViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  public static SearchItemViewModelFactory create(SearchItemModule module,
      Provider<SearchItemViewModel> provider) {
    return new SearchItemViewModelFactory(module, provider);
  }

  /**
   * A null from bindViewModel becomes a NullPointerException with the message below.
   */
  public static ViewModel proxyBindViewModel(SearchItemModule instance,
      SearchItemViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
