package com.dralelix.app.chat.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory that builds a ViewModelFactory from a map of ViewModel classes to their
 * providers.
 */
public final class ChatViewModelFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ChatViewModelFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provide();
  }

  /**
   * The map provider is read on every call, so each call yields a new ViewModelFactory.
   */
  public ViewModelFactory provide() {
    return newInstance(viewModelsProvider);
  }

  public static ChatViewModelFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ChatViewModelFactory(viewModelsProvider);
  }

  /**
   * The map is taken from the provider once, at construction of the returned factory.
   */
  public static ViewModelFactory newInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory(viewModelsProvider.get());
  }
}
