/*
 * Exposes CropImageModule.bindViewModel as a Factory of the base ViewModel type. It resolves a
 * CropImageViewModel and returns whatever ViewModel the module produces from it.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CropImageModule.bindViewModel, reading its argument from the provider on every get().
 */
public final class ProvideCropImageViewModel implements Factory<ViewModel> {
  private final CropImageModule module;

  private final Provider<CropImageViewModel> viewModelProvider;

  public ProvideCropImageViewModel(CropImageModule module, Provider<CropImageViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Runs the module method on every call; this class holds no instance between calls.
   */
  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  /**
   * Static form of get(); resolves the view model right before the module call.
   */
  public static ViewModel provideInstance(CropImageModule module, Provider<CropImageViewModel> viewModelProvider) {
    return proxyBindViewModel(module, viewModelProvider.get());
  }

  public static ProvideCropImageViewModel create(CropImageModule module, Provider<CropImageViewModel> viewModelProvider) {
    return new ProvideCropImageViewModel(module, viewModelProvider);
  }

  /**
   * A null from bindViewModel becomes a NullPointerException carrying this message, so get() never
   * returns null.
   */
  public static ViewModel proxyBindViewModel(CropImageModule module, CropImageViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.bindViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
