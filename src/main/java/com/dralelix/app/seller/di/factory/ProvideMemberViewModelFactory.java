/*
 * Obtains a ViewModelProvider.Factory from DashboardModule.provideViewModelFactory, passing in the
 * member.factory ViewModelFactory that an injected Provider returns. The module and Provider are
 * fixed at construction. Every provide call resolves the Provider once before provideChecked calls
 * the module and refuses a null answer.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same member input type as ProvideMemberFactory but draws on DashboardModule rather
 * than NotificationSettingModule.
 */
public final class ProvideMemberViewModelFactory implements Factory {
  private final DashboardModule module;

  private final Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider;

  public ProvideMemberViewModelFactory(
      DashboardModule module,
      Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  /**
   * No caching: the Provider and the module method both run on every call.
   */
  public static ViewModelProvider.Factory provideFromProvider(
      DashboardModule module,
      Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideMemberViewModelFactory create(
      DashboardModule module,
      Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
    return new ProvideMemberViewModelFactory(module, provider);
  }

  public static ViewModelProvider.Factory provideChecked(
      DashboardModule module, com.dralelix.app.seller.member.factory.ViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModelFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
