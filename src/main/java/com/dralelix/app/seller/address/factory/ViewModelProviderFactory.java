/*
 * Builds the ViewModelProvider.Factory that activities receive. It resolves a ViewModelFactory
 * from its provider, passes it to AddressModule.provideViewModelFactory, and refuses a null
 * result.
 */
package com.dralelix.app.seller.address.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final AddressModule addressModule;

  /**
   * Supplies the concrete ViewModelFactory, which the module narrows to the framework interface
   * that activities depend on.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public ViewModelProviderFactory(AddressModule addressModule,
      Provider<ViewModelFactory> factoryProvider) {
    this.addressModule = addressModule;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(addressModule, factoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AddressModule instance,
      Provider<ViewModelFactory> factoryProvider) {
    // The provider is read each time, so any caching of the factory must come from the provider's
    // scope.
    return proxyProvideViewModelFactory(instance, factoryProvider.get());
  }

  public static ViewModelProviderFactory create(AddressModule addressModule,
      Provider<ViewModelFactory> factoryProvider) {
    return new ViewModelProviderFactory(addressModule, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AddressModule instance,
      ViewModelFactory factory) {
    // A null from provideViewModelFactory throws immediately instead of leaving an activity with
    // no factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
