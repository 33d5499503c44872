/*
 * Each get reads the class-to-provider map from its provider at that moment and wraps it in a new
 * ViewModelFactory, so two calls yield two distinct factory objects.
 */
package com.dralelix.app.seller.address.factory2;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.address.factory.ViewModelFactory;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the address ViewModelFactory from the multibound map that links each ViewModel class to
 * its provider.
 */
public final class AddressViewModelFactoryProvider implements Factory<ViewModelFactory> {
  /**
   * The keys are the ViewModel classes callers request, and each value creates the ViewModel for
   * its key.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public AddressViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public ViewModelFactory get() {
    return createFactory(viewModelProviders);
  }

  public static ViewModelFactory createFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    // The map is fetched here, at factory creation, not when the provider field is set in the
    // constructor.
    return new ViewModelFactory(viewModelProviders.get());
  }

  public static AddressViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new AddressViewModelFactoryProvider(viewModelProviders);
  }
}
