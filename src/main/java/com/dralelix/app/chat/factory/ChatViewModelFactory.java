package com.dralelix.app.chat.factory;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory that builds a ViewModelProviderFactory from a map of ViewModel classes to their
 * providers.
 */
public final class ChatViewModelFactory implements a.a.c {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ChatViewModelFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The map provider is read on every call, so each call yields a new ViewModelProviderFactory.
   */
  public ViewModelProviderFactory provide() {
    return newInstance(viewModelsProvider);
  }

  public static ChatViewModelFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ChatViewModelFactory(viewModelsProvider);
  }

  /**
   * The map is taken from the provider once, at construction of the returned factory.
   */
  public static ViewModelProviderFactory newInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelProviderFactory(viewModelsProvider.get());
  }
}
