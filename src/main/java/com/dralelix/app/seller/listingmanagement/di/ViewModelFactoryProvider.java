/*
 * Turns a ViewModelFactory into a ViewModelProvider.Factory through CategoryModule.bindFactory. It
 * works on the same module as CategoryViewModelFactory and CategoryUseCaseFactory. get() runs
 * provide, which reads factoryProvider once per call and hands the value to the null-checking
 * proxy.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final CategoryModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Stores both arguments unchecked, so a null one fails only when get() runs.
   */
  public ViewModelFactoryProvider(CategoryModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provide(CategoryModule instance,
      Provider<ViewModelFactory> factoryProvider) {
    return proxyBindFactory(instance, factoryProvider.get());
  }

  public static ViewModelFactoryProvider create(CategoryModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new ViewModelFactoryProvider(module, factoryProvider);
  }

  /**
   * A null from bindFactory becomes a NullPointerException with the message below.
   */
  public static ViewModelProvider.Factory proxyBindFactory(CategoryModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.bindFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
