/*
 * Turns the listing ViewModelFactory into a ViewModelProvider.Factory for the on-sales module, by
 * fetching it from the held provider and passing it through the module's bindFactory. Instance
 * calls go get, provide, provideFromProvider, provideValue. The static create builds an instance
 * from a module and a provider.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingUiFactoryProvider implements Factory {
  private final ListingManagementOnSalesModule module;

  private final Provider<ViewModelFactory> provider;

  public ListingUiFactoryProvider(ListingManagementOnSalesModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
      ListingManagementOnSalesModule module, Provider<ViewModelFactory> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingUiFactoryProvider create(ListingManagementOnSalesModule module,
      Provider<ViewModelFactory> provider) {
    return new ListingUiFactoryProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideValue(
      ListingManagementOnSalesModule module, ViewModelFactory instance) {
    // If bindFactory returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(module.bindFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
