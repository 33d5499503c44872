/*
 * Supplies the add-address screen's ViewModel typed as a plain ViewModel. On each get, a fresh
 * AddressAddViewModel is pulled from the provider and passed through
 * AddressModule.provideAddressAddViewModel, and the result is checked for null.
 */
package com.dralelix.app.seller.address.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressAddViewModelFactory implements Factory<ViewModel> {
  private final AddressModule addressModule;

  private final Provider<AddressAddViewModel> viewModelProvider;

  public AddressAddViewModelFactory(AddressModule addressModule,
      Provider<AddressAddViewModel> viewModelProvider) {
    this.addressModule = addressModule;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(addressModule, viewModelProvider);
  }

  public static ViewModel provideViewModel(AddressModule instance,
      Provider<AddressAddViewModel> viewModelProvider) {
    // The provider is asked on every call, so whether callers share one instance depends on how
    // that provider is scoped, not on this class.
    return proxyProvideAddressAddViewModel(instance, viewModelProvider.get());
  }

  public static AddressAddViewModelFactory create(AddressModule addressModule,
      Provider<AddressAddViewModel> viewModelProvider) {
    return new AddressAddViewModelFactory(addressModule, viewModelProvider);
  }

  public static ViewModel proxyProvideAddressAddViewModel(AddressModule instance,
      AddressAddViewModel viewModel) {
    // A null from the module method throws a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAddressAddViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
