/*
 * Produces the address list ViewModel as a plain ViewModel. An AddressListViewModel is resolved
 * from the provider, passed through AddressModule.provideAddressListViewModel, and its result is
 * null-checked.
 */
package com.dralelix.app.seller.address.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListViewModelFactory implements Factory<ViewModel> {
  private final AddressModule addressModule;

  private final Provider<AddressListViewModel> viewModelProvider;

  public AddressListViewModelFactory(AddressModule addressModule,
      Provider<AddressListViewModel> viewModelProvider) {
    this.addressModule = addressModule;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(addressModule, viewModelProvider);
  }

  public static ViewModel provideViewModel(AddressModule instance,
      Provider<AddressListViewModel> viewModelProvider) {
    // The provider is resolved before the module method runs, so a failure inside the provider
    // surfaces here and the module is never called.
    return proxyProvideAddressListViewModel(instance, viewModelProvider.get());
  }

  public static AddressListViewModelFactory create(AddressModule addressModule,
      Provider<AddressListViewModel> viewModelProvider) {
    return new AddressListViewModelFactory(addressModule, viewModelProvider);
  }

  public static ViewModel proxyProvideAddressListViewModel(AddressModule instance,
      AddressListViewModel viewModel) {
    // The module may return its argument or another ViewModel, and either way a null result throws
    // at this point.
    return Preconditions.checkNotNull(instance.provideAddressListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
