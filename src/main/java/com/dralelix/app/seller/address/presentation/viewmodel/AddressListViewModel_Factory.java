package com.dralelix.app.seller.address.presentation.viewmodel;

import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressListViewModel from two providers. Argument order must match the
 * AddressListViewModel constructor.
 */
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<GetAddressListInteractor> addressRepository;

  private final Provider<GetRegionFromServerInteractor> userSession;

  public AddressListViewModel_Factory(
      Provider<GetAddressListInteractor> addressRepository,
      Provider<GetRegionFromServerInteractor> userSession) {
    this.addressRepository = addressRepository;
    this.userSession = userSession;
  }

  @Override
  public AddressListViewModel get() {
    return createViewModel();
  }

  /**
   * Returns a new view model on every call. Both providers are queried again each time.
   */
  public AddressListViewModel createViewModel() {
    return newInstance(addressRepository, userSession);
  }

  /**
   * addressRepository is resolved before userSession. A provider that throws prevents
   * construction.
   */
  public static AddressListViewModel newInstance(
      Provider<GetAddressListInteractor> addressRepository,
      Provider<GetRegionFromServerInteractor> userSession) {
    return new AddressListViewModel(addressRepository.get(), userSession.get());
  }

  public static AddressListViewModel_Factory create(
      Provider<GetAddressListInteractor> addressRepository,
      Provider<GetRegionFromServerInteractor> userSession) {
    return new AddressListViewModel_Factory(addressRepository, userSession);
  }
}
