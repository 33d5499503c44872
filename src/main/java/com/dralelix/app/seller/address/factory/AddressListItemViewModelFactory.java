/*
 * Exposes the address list-item ViewModel as a plain ViewModel. get fetches an
 * AddressListItemViewModel from its provider, hands it to
 * AddressModule.provideAddressListItemViewModel, and rejects a null result.
 */
package com.dralelix.app.seller.address.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListItemViewModelFactory implements Factory<ViewModel> {
  private final AddressModule addressModule;

  private final Provider<AddressListItemViewModel> viewModelProvider;

  public AddressListItemViewModelFactory(AddressModule addressModule,
      Provider<AddressListItemViewModel> viewModelProvider) {
    this.addressModule = addressModule;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // get only delegates to the static path, so code holding just the module and a provider gets
    // the same result without building a factory object.
    return provideViewModel(addressModule, viewModelProvider);
  }

  public static ViewModel provideViewModel(AddressModule instance,
      Provider<AddressListItemViewModel> viewModelProvider) {
    return proxyProvideAddressListItemViewModel(instance, viewModelProvider.get());
  }

  public static AddressListItemViewModelFactory create(AddressModule addressModule,
      Provider<AddressListItemViewModel> viewModelProvider) {
    return new AddressListItemViewModelFactory(addressModule, viewModelProvider);
  }

  public static ViewModel proxyProvideAddressListItemViewModel(AddressModule instance,
      AddressListItemViewModel viewModel) {
    // The module's return value is checked here rather than trusted, and a null aborts with a
    // NullPointerException instead of flowing into the ViewModel map.
    return Preconditions.checkNotNull(instance.provideAddressListItemViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
