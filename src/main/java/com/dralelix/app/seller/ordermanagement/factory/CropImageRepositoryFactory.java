/*
 * Yields the ViewModelProvider.Factory that CropImageModule.provideViewModelFactory builds from a
 * ViewModelFactory taken from an injected provider. get() goes through the static overload that
 * takes a provider, which resolves it before the module call. The overload that takes an instance
 * then rejects a null result. The module and provider are fixed at construction, and no result is
 * kept between calls.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropImageRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CropImageModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public CropImageRepositoryFactory(CropImageModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(CropImageModule instance,
      Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static CropImageRepositoryFactory create(CropImageModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new CropImageRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(CropImageModule instance,
      ViewModelFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
