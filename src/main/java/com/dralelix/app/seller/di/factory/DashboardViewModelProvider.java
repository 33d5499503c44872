/*
 * Adapts DashboardModule.provideDashboardViewModel to a Factory<ViewModel>. get() takes a
 * DashboardViewModel from the injected provider, passes it through the module and rejects a null
 * result. The class keeps only the module and the provider, so each get() asks the provider again
 * and stores nothing.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardViewModelProvider implements Factory<ViewModel> {
  private final DashboardModule module;

  private final Provider<DashboardViewModel> provider;

  public DashboardViewModelProvider(
      DashboardModule module,
      Provider<DashboardViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide();
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
      DashboardModule module, Provider<DashboardViewModel> provider) {
    // Whether this yields a new view model each time depends on the provider passed to create(),
    // since nothing here caches.
    return provideChecked(module, provider.get());
  }

  public static DashboardViewModelProvider create(
          DashboardModule module, Provider<DashboardViewModel> provider) {
    // Performs no checks, so a null module or provider surfaces only when get() runs.
    return new DashboardViewModelProvider(module, provider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ViewModel provideChecked(
      DashboardModule module, DashboardViewModel dashboardViewModel) {
    return Preconditions.checkNotNull(
        module.provideDashboardViewModel(dashboardViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
