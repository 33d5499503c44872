/*
 * Produces a ViewModel from CropImageModule.provideViewModel, fed with a CropImageViewModel taken
 * from the injected provider. The instance method get() delegates to the static overload that
 * takes a provider. That overload resolves the provider and passes the view model on to the
 * overload that performs the module call and the null check.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropImageViewModelFactory implements Factory<ViewModel> {
  private final CropImageModule module;

  private final Provider<CropImageViewModel> providerProvider;

  public CropImageViewModelFactory(CropImageModule module,
      Provider<CropImageViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, providerProvider);
  }

  public static ViewModel provideViewModel(CropImageModule instance,
      Provider<CropImageViewModel> factory) {
    return provideViewModel(instance, factory.get());
  }

  /**
   * Only wraps its arguments; no provider is invoked until get() is called.
   */
  public static CropImageViewModelFactory create(CropImageModule module,
      Provider<CropImageViewModel> providerProvider) {
    return new CropImageViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideViewModel(CropImageModule instance, CropImageViewModel factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
