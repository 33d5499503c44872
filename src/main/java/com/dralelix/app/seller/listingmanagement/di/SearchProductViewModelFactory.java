/*
 * Exposes a SearchProductViewModel as a ViewModel through SearchProductModule.bindViewModel. get()
 * calls the static provide, which reads the provider once and hands the result to the
 * null-checking proxy, so each get() runs the module method again.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchProductViewModelFactory implements Factory<ViewModel> {
  private final SearchProductModule module;

  private final Provider<SearchProductViewModel> provider;

  public SearchProductViewModelFactory(SearchProductModule module,
      Provider<SearchProductViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(SearchProductModule instance,
      Provider<SearchProductViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  /**
   * Only records the module and provider; nothing is fetched until get().
   */
  public static SearchProductViewModelFactory create(SearchProductModule module,
      Provider<SearchProductViewModel> provider) {
    return new SearchProductViewModelFactory(module, provider);
  }

  /**
   * A null from bindViewModel raises a NullPointerException with the message below.
   */
  public static ViewModel proxyBindViewModel(SearchProductModule instance,
      SearchProductViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
