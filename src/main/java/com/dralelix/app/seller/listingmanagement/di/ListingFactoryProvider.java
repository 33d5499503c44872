/*
 * Exposes the listing ViewModelFactory as a ViewModelProvider.Factory for the delete-product
 * module, by fetching it from the held provider and passing it to that module's bindFactory. Calls
 * flow get, provide, provideFromProvider, provideValue. create is a static shortcut for the
 * constructor and takes the same two arguments.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.listingmanagement.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingFactoryProvider implements Factory {
  private final DeleteProductModule module;

  private final Provider<ViewModelFactory> provider;

  public ListingFactoryProvider(DeleteProductModule module,
      Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ViewModelProvider.Factory provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
      DeleteProductModule module, Provider<ViewModelFactory> provider) {
    return provideValue(module, provider.get());
  }

  public static ListingFactoryProvider create(DeleteProductModule module,
      Provider<ViewModelFactory> provider) {
    return new ListingFactoryProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideValue(DeleteProductModule module,
      ViewModelFactory instance) {
    // checkNotNull throws a NullPointerException with this message if bindFactory returns null, so
    // the returned factory is never null.
    return Preconditions.checkNotNull(module.bindFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
