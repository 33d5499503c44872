/*
 * Builds a ViewModel through LogisticFilterModule.provideViewModel, using a
 * LogisticFilterViewModel fetched from the injected provider. LogisticFilterModule is also the
 * module for FrameworkRepositoryFactory, ProvideFilterUseCaseFactory and
 * ProvideLogisticFromServerUseCaseFactory. get() resolves the provider through the static
 * overload, and the last overload null-checks what the module returns.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticFilterViewModelFactory implements Factory<ViewModel> {
  private final LogisticFilterModule module;

  private final Provider<LogisticFilterViewModel> providerProvider;

  public LogisticFilterViewModelFactory(LogisticFilterModule module,
      Provider<LogisticFilterViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  /**
   * Makes one provider lookup per call and passes the resulting LogisticFilterViewModel straight
   * to the module, with no caching in this class.
   */
  public static ViewModel provideViewModel(LogisticFilterModule instance,
      Provider<LogisticFilterViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  public static LogisticFilterViewModelFactory create(LogisticFilterModule module,
      Provider<LogisticFilterViewModel> providerProvider) {
    return new LogisticFilterViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideViewModel(LogisticFilterModule instance,
      LogisticFilterViewModel factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
