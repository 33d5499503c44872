/*
 * Exposes SearchProductModule.bindFactory as a Factory of ViewModelProvider.Factory. A
 * ViewModelFactory from the provider goes to the module, and the module's
 * ViewModelProvider.Factory comes back.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SearchProductModule.bindFactory, reading its argument from the provider on every get().
 */
public final class ProvideListingViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SearchProductModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public ProvideListingViewModelFactory(SearchProductModule module, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Runs the provider and the module anew on every call; nothing is stored here.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  /**
   * Static form of get(); the factory is resolved at call time, not when this object is built.
   */
  public static ViewModelProvider.Factory provideInstance(SearchProductModule module, Provider<ViewModelFactory> factoryProvider) {
    return proxyBindFactory(module, factoryProvider.get());
  }

  public static ProvideListingViewModelFactory create(SearchProductModule module, Provider<ViewModelFactory> factoryProvider) {
    return new ProvideListingViewModelFactory(module, factoryProvider);
  }

  /**
   * A null from bindFactory raises a NullPointerException with this message instead of returning
   * null.
   */
  public static ViewModelProvider.Factory proxyBindFactory(SearchProductModule module, ViewModelFactory factory) {
    return Preconditions.checkNotNull(
        module.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
