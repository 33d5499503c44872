/*
 * Supplies a ViewModel by sending a CropImageViewModel, taken from the stored Provider, through
 * CropImageModule.provideViewModel. get() delegates to newInstance, which delegates to the static
 * provideFromProvider, so every path resolves the Provider on each call and nothing is cached.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropImageViewModelFactory implements Factory<ViewModel> {
  private final CropImageModule module;

  private final Provider<CropImageViewModel> provider;

  public CropImageViewModelFactory(CropImageModule module, Provider<CropImageViewModel> provider) {

    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return newInstance();
  }

  public ViewModel newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
          CropImageModule module,
          Provider<CropImageViewModel> provider) {
    // Callers holding a module and Provider can call this static method directly and get the same
    // result as get() without a factory object.
    return provideCropImageViewModel(module, provider.get());
  }

  public static CropImageViewModelFactory create(
          CropImageModule module,
          Provider<CropImageViewModel> provider) {
    return new CropImageViewModelFactory(module, provider);
  }

  public static ViewModel provideCropImageViewModel(
          CropImageModule module,
          CropImageViewModel viewModel) {
    // The module's result is null-checked here, so a null ViewModel ends as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideViewModel(viewModel),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
