/*
 * Dagger factory for ViewModelFactory. Each get() reads the provider map at that moment and wraps
 * it in a new ViewModelFactory, so separate calls never share an instance.
 */
package com.dralelix.framework.core.factory;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a {@link ViewModelFactory} over the component's map of ViewModel providers.
 */
public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched on each call rather than in the constructor, so the map provider is not
    // resolved until a factory is requested.
    return new ViewModelFactory(providersProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static ViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelMapFactory(providersProvider);
  }
}
