/*
 * Returns the ViewModel that ExtendTimeModule.provideViewModel makes from an ExtendTimeViewModel
 * supplied by the injected provider. get() passes the stored module and provider to the overload
 * that takes a provider. That overload calls provider.get() and forwards the result to the
 * overload that runs the module method.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendTimeViewModelFactory implements Factory<ViewModel> {
  private final ExtendTimeModule module;

  private final Provider<ExtendTimeViewModel> providerProvider;

  public ExtendTimeViewModelFactory(ExtendTimeModule module,
      Provider<ExtendTimeViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  public static ViewModel provideViewModel(ExtendTimeModule instance,
      Provider<ExtendTimeViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  public static ExtendTimeViewModelFactory create(ExtendTimeModule module,
      Provider<ExtendTimeViewModel> providerProvider) {
    return new ExtendTimeViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideViewModel(ExtendTimeModule instance,
      ExtendTimeViewModel factory) {
    // The module's result is returned as it is unless it is null, in which case a
    // NullPointerException with this text is thrown.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
