/*
 * Creates a ViewModelFactory from a map that is keyed by ViewModel class and holds ViewModel
 * providers as values, fetching the map from the held provider. get and provide both call the
 * static provideFromProvider, which builds a new ViewModelFactory each time rather than reusing
 * one.
 */
package com.dralelix.app.seller.listingmanagement.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ListingViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryMap;

  public ListingViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryMap) {
    this.factoryMap = factoryMap;
  }

  @Override
  public ViewModelFactory get() {
    return provideFromProvider(factoryMap);
  }

  public static ViewModelFactory provideFromProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryMap) {
    // The map is fetched each time a factory is built, not when this class is constructed.
    return new ViewModelFactory(factoryMap.get());
  }

  public ViewModelFactory provide() {
    return provideFromProvider(factoryMap);
  }

  public static ListingViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryMap) {
    return new ListingViewModelFactoryFactory(factoryMap);
  }
}
