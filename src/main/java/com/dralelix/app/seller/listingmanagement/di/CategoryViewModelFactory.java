/*
 * Adapts a CategoryViewModel to the plain ViewModel type through CategoryModule.bindViewModel.
 * Each get() pulls a CategoryViewModel from the provider and passes it through the module with no
 * caching, so whether the same instance comes back depends on that provider.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<ViewModel> {
  private final CategoryModule module;

  private final Provider<CategoryViewModel> provider;

  /**
   * Stores both arguments unchecked, so a null module or provider fails only when get() runs.
   */
  public CategoryViewModelFactory(CategoryModule module,
      Provider<CategoryViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(CategoryModule instance,
      Provider<CategoryViewModel> provider) {
    return proxyBindViewModel(instance, provider.get());
  }

  public static CategoryViewModelFactory create(CategoryModule module,
      Provider<CategoryViewModel> provider) {
    return new CategoryViewModelFactory(module, provider);
  }

  /**
   * Throws a NullPointerException with the message below if bindViewModel returns null.
   */
  public static ViewModel proxyBindViewModel(CategoryModule instance,
      CategoryViewModel presenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
