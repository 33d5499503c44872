/*
 * Fetches a PickupDriverViewModel from the held provider and returns the ViewModel that
 * PickupDriverModule.provideViewModel produces from it. get stores nothing, so every request makes
 * a new provider lookup and a new module call.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickupDriverViewModelFactory implements Factory<ViewModel> {
  private final PickupDriverModule module;

  private final Provider<PickupDriverViewModel> provider;

  public ProvidePickupDriverViewModelFactory(PickupDriverModule module,
      Provider<PickupDriverViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(PickupDriverModule instance,
      Provider<PickupDriverViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvidePickupDriverViewModelFactory create(PickupDriverModule module,
      Provider<PickupDriverViewModel> provider) {
    return new ProvidePickupDriverViewModelFactory(module, provider);
  }

  /**
   * When called with an existing view model, this overload skips the provider. A null module
   * result throws NullPointerException with the given message.
   */
  public static ViewModel provide(PickupDriverModule instance, PickupDriverViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
