/*
 * Hands a MapViewModel from an injected Provider to MapModule.provideMapViewModel and returns the
 * outcome as a ViewModel. Each get or provide call asks the Provider anew and then checks that the
 * module gave back a non-null value.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.MapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMapViewModelFactory implements Factory {
  private final MapModule module;

  private final Provider<MapViewModel> provider;

  public ProvideMapViewModelFactory(MapModule module, Provider<MapViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Returns Object because Factory is implemented raw; provide carries the ViewModel type.
   */
  @Override
  public Object get() {
    return provide();
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
      MapModule module, Provider<MapViewModel> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideMapViewModelFactory create(
      MapModule module, Provider<MapViewModel> provider) {
    return new ProvideMapViewModelFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ViewModel provideChecked(
      MapModule module, MapViewModel viewModel) {
    return Preconditions.checkNotNull(module.provideMapViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
