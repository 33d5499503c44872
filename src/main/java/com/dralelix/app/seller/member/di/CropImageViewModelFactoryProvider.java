/*
 * Supplies a ViewModelProvider.Factory by passing a ViewModelFactory through
 * CropImageModule.provideViewModelFactory. The instance methods (get, newInstance) and the static
 * methods share one path: the Provider is resolved, then the module is asked, then the result is
 * null-checked.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.member.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropImageViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final CropImageModule module;

  private final Provider<ViewModelFactory> provider;

  public CropImageViewModelFactoryProvider(CropImageModule module,
                                           Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return newInstance();
  }

  public ViewModelProvider.Factory newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
          CropImageModule module,
          Provider<ViewModelFactory> provider) {
    // provider.get() runs first on every call, so a failing Provider stops the chain before the
    // module is touched.
    return provideViewModelFactory(module, provider.get());
  }

  public static CropImageViewModelFactoryProvider create(
          CropImageModule module,
          Provider<ViewModelFactory> provider) {
    return new CropImageViewModelFactoryProvider(module, provider);
  }

  /**
   * Static entry for a caller that already has a ViewModelFactory; it skips the Provider step.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
          CropImageModule module,
          ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
