/*
 * Builds a ViewModelFactory from a provider of the map that ties each ViewModel class to a
 * provider of its instance; get and provide both go through the static newInstance, so each call
 * builds a new ViewModelFactory.
 */
package com.dralelix.app.seller.ordermanagement.data;

import dagger.internal.Factory;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewModelFactory provide() {
    return newInstance(providers);
  }

  public static ViewModelFactory newInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    // The map is read from its provider here, at each call, and not when this factory is created.
    return new ViewModelFactory(providers.get());
  }

  public static ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactoryFactory(providers);
  }
}
