/*
 * Produces a ViewModelProvider.Factory through NotificationSettingModule.provideViewModelFactory,
 * taking as input the member.factory ViewModelFactory that an injected Provider supplies. Requests
 * go get, provide, provideFromProvider, then provideChecked. The Provider is resolved on each
 * request, and a null module result is turned into an exception.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMemberFactory implements Factory {
  private final NotificationSettingModule module;

  /**
   * This is the member.factory ViewModelFactory, not the framework one used by
   * ProvideCoreFactoryFactory and ProvideCoreViewModelFactory.
   */
  private final Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider;

  public ProvideMemberFactory(NotificationSettingModule module,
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

  public static ViewModelProvider.Factory provideFromProvider(
      NotificationSettingModule module,
      Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideMemberFactory create(NotificationSettingModule module,
      Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
    return new ProvideMemberFactory(module, provider);
  }

  /**
   * Can be called with a resolved factory in place of a Provider; null from the module throws
   * NullPointerException.
   */
  public static ViewModelProvider.Factory provideChecked(
      NotificationSettingModule module, com.dralelix.app.seller.member.factory.ViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModelFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
