/*
 * Turns a Provider of a map, from ViewModel class to ViewModel provider, into a ViewModelFactory.
 * get passes its stored provider to provideInstance, which reads the map once and hands it to the
 * ViewModelFactory constructor.
 */
package com.dralelix.app.seller.member.factory;

import dagger.internal.Factory;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the {@link ViewModelFactory}
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      providers;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override public ViewModelFactory get() {
    return provideInstance(providers);
  }

  public static ViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    // The map is fetched at this moment, not when the provider is created.
    return new ViewModelFactory(providers.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactoryProvider(providers);
  }
}
