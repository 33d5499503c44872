/*
 * Exposes the listing ViewModelFactory as a ViewModelProvider.Factory for the in-storage module:
 * the factory is fetched from the held provider and passed to that module's bindFactory. get calls
 * provide, which calls the static provideFromProvider, which fetches the factory and then hands
 * off to provideValue.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerFactoryProvider implements Factory {
  private final ListingManagementInStorageModule module;

  private final Provider<ViewModelFactory> provider;

  public SellerFactoryProvider(ListingManagementInStorageModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
      ListingManagementInStorageModule module, Provider<ViewModelFactory> provider) {
    return provideValue(module, provider.get());
  }

  public static SellerFactoryProvider create(ListingManagementInStorageModule module,
      Provider<ViewModelFactory> provider) {
    return new SellerFactoryProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideValue(
      ListingManagementInStorageModule module, ViewModelFactory instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // nothing is cached, so every call fetches and binds again.
    return Preconditions.checkNotNull(module.bindFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
