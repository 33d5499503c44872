/*
 * Delivers a ViewModelProvider.Factory for the pickup driver flow. Each get obtains the
 * data-package ViewModelFactory from the stored provider and returns the result of
 * PickupDriverModule.provideViewModelFactory on it. The class holds only the module and provider
 * given at construction, so it keeps no factory between calls.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickupDriverFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PickupDriverModule module;

  private final Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider;

  public ProvidePickupDriverFactoryFactory(PickupDriverModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provide(module, provider);
  }

  public static ViewModelProvider.Factory provide(PickupDriverModule instance,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return provide(instance, provider.get());
  }

  public static ProvidePickupDriverFactoryFactory create(PickupDriverModule module,
      Provider<com.dralelix.app.seller.ordermanagement.data.ViewModelFactory> provider) {
    return new ProvidePickupDriverFactoryFactory(module, provider);
  }

  /**
   * The direct overload needs no provider. If the module returns null, checkNotNull throws
   * NullPointerException carrying this message.
   */
  public static ViewModelProvider.Factory provide(PickupDriverModule instance,
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
