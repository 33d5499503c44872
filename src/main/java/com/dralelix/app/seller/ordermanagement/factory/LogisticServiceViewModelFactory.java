/*
 * Delivers a ViewModel from LogisticServiceModule.provideViewModel for a LogisticServiceViewModel
 * obtained from the injected provider. The path is get(), then the static overload that takes a
 * provider and calls provider.get(), then the static overload that takes an instance, calls the
 * module and rejects null. The same module type also feeds SellerRepositoryFactory and
 * ProvideServiceUseCaseFactory.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticServiceViewModelFactory implements Factory<ViewModel> {
  private final LogisticServiceModule module;

  private final Provider<LogisticServiceViewModel> providerProvider;

  public LogisticServiceViewModelFactory(LogisticServiceModule module,
      Provider<LogisticServiceViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  public static ViewModel provideViewModel(LogisticServiceModule instance,
      Provider<LogisticServiceViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  public static LogisticServiceViewModelFactory create(LogisticServiceModule module,
      Provider<LogisticServiceViewModel> providerProvider) {
    return new LogisticServiceViewModelFactory(module, providerProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the view model; the null
   * check still applies.
   */
  public static ViewModel provideViewModel(LogisticServiceModule instance,
      LogisticServiceViewModel factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
