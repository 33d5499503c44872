/*
 * Returns the ViewModelProvider.Factory that ConsignDigitalProductModule.provideViewModelFactory
 * produces from a ViewModelFactory drawn from the injected provider. get() delegates to the
 * overload that takes a provider, which resolves the ViewModelFactory. It passes that to the
 * overload that calls the module and null-checks the outcome. The module and provider are held in
 * final fields and never reassigned.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerOrderRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ConsignDigitalProductModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public SellerOrderRepositoryFactory(ConsignDigitalProductModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(
      ConsignDigitalProductModule instance, Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static SellerOrderRepositoryFactory create(ConsignDigitalProductModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new SellerOrderRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(ConsignDigitalProductModule instance,
      ViewModelFactory factory) {
    // Unlike ConsignDigitalProductViewModelFactory, which goes through provideViewModel, this path
    // uses the module's provideViewModelFactory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
