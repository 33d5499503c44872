/*
 * Supplies ViewModelFactory instances for dependency injection. It holds a provider of the map
 * from ViewModel classes to ViewModel providers, and each get() reads that map and wraps it in a
 * new ViewModelFactory. The constructor and create() only store the provider, so the map is not
 * fetched until an instance is built.
 */
package com.dralelix.app.seller.feedback.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FeedbackViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public FeedbackViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(viewModelMapProvider);
  }

  public static FeedbackViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new FeedbackViewModelFactory_Factory(viewModelMapProvider);
  }

  public static ViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactory(viewModelMapProvider.get());
  }
}
