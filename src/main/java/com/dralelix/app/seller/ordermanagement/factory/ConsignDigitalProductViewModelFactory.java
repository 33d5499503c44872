/*
 * Supplies a ViewModel by passing a ConsignDigitalProductViewModel from the injected provider to
 * ConsignDigitalProductModule.provideViewModel. get() hands both stored dependencies to the static
 * overload that takes a provider. That overload unwraps the provider and forwards the view model
 * to the overload that takes an instance, where the module's result is null-checked. Nothing is
 * cached, so every get() call asks the provider and the module again.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsignDigitalProductViewModelFactory implements Factory<ViewModel> {
  private final ConsignDigitalProductModule module;

  private final Provider<ConsignDigitalProductViewModel> providerProvider;

  public ConsignDigitalProductViewModelFactory(ConsignDigitalProductModule module,
      Provider<ConsignDigitalProductViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  /**
   * Calls factory.get() exactly once per invocation. Whether the view model is fresh or shared
   * depends on how that provider is scoped.
   */
  public static ViewModel provideViewModel(ConsignDigitalProductModule instance,
      Provider<ConsignDigitalProductViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  public static ConsignDigitalProductViewModelFactory create(ConsignDigitalProductModule module,
      Provider<ConsignDigitalProductViewModel> providerProvider) {
    return new ConsignDigitalProductViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideViewModel(ConsignDigitalProductModule instance,
      ConsignDigitalProductViewModel factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
