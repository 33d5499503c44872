/*
 * Converts a ViewModelFactory into a ViewModelProvider.Factory through
 * SearchItemModule.bindFactory. get() calls the static provide, which reads the provider once per
 * call and hands the value to the null-checking proxy. Reuse of the factory therefore depends on
 * the provider or on an outer memoizing wrapper.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchItemFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final SearchItemModule module;

  private final Provider<ViewModelFactory> provider;

  public SearchItemFactoryProvider(SearchItemModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(SearchItemModule instance,
      Provider<ViewModelFactory> provider) {
    return proxyBindFactory(instance, provider.get());
  }

  public static SearchItemFactoryProvider create(SearchItemModule module,
      Provider<ViewModelFactory> provider) {
    return new SearchItemFactoryProvider(module, provider);
  }

  /**
   * Throws a NullPointerException with the message below if bindFactory returns null.
   */
  public static ViewModelProvider.Factory proxyBindFactory(
      SearchItemModule instance, ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
