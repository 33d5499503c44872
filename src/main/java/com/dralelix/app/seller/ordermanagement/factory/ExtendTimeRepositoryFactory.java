/*
 * Hands out the ViewModelProvider.Factory returned by ExtendTimeModule.provideViewModelFactory for
 * a ViewModelFactory drawn from the injected provider. Calls flow from get() to the overload that
 * takes a provider, then to the overload that takes an instance, which invokes the module and
 * null-checks its result. Nothing is stored beyond the two constructor arguments, so each get()
 * call repeats the provider lookup and the module call.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendTimeRepositoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ExtendTimeModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public ExtendTimeRepositoryFactory(ExtendTimeModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  /**
   * The provider is resolved here, at request time rather than at construction, so the provider's
   * own scope decides which instance comes back.
   */
  public static ViewModelProvider.Factory provideFromFactory(ExtendTimeModule instance,
      Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static ExtendTimeRepositoryFactory create(ExtendTimeModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new ExtendTimeRepositoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(ExtendTimeModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
