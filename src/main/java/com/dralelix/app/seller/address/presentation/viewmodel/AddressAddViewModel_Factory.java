package com.dralelix.app.seller.address.presentation.viewmodel;

import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressAddViewModel from four providers. The constructor argument order must match the
 * AddressAddViewModel constructor exactly.
 */
public final class AddressAddViewModel_Factory implements Factory<AddressAddViewModel> {
  private final Provider<GetShopAddressInteractor> addressRepository;

  private final Provider<GetAddressInteractor> regionRepository;

  private final Provider<SaveAddressInteractor> cityRepository;

  private final Provider<GetRegionsInteractor> userSession;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public AddressAddViewModel_Factory(
      Provider<GetShopAddressInteractor> addressRepository,
      Provider<GetAddressInteractor> regionRepository,
      Provider<SaveAddressInteractor> cityRepository,
      Provider<GetRegionsInteractor> userSession) {
    this.addressRepository = addressRepository;
    this.regionRepository = regionRepository;
    this.cityRepository = cityRepository;
    this.userSession = userSession;
  }

  @Override
  public AddressAddViewModel get() {
    return createViewModel();
  }

  /**
   * Every call creates a new AddressAddViewModel, so two calls return two distinct instances.
   */
  public AddressAddViewModel createViewModel() {
    return newInstance(addressRepository, regionRepository, cityRepository, userSession);
  }

  /**
   * Calls get() on each provider in argument order, once per view model. A provider that throws
   * stops construction before the constructor runs.
   */
  public static AddressAddViewModel newInstance(
      Provider<GetShopAddressInteractor> addressRepository,
      Provider<GetAddressInteractor> regionRepository,
      Provider<SaveAddressInteractor> cityRepository,
      Provider<GetRegionsInteractor> userSession) {
    return new AddressAddViewModel(
        addressRepository.get(), regionRepository.get(), cityRepository.get(), userSession.get());
  }

  /**
   * Returns a new factory on each call. It does not share or cache instances.
   */
  public static AddressAddViewModel_Factory create(
      Provider<GetShopAddressInteractor> addressRepository,
      Provider<GetAddressInteractor> regionRepository,
      Provider<SaveAddressInteractor> cityRepository,
      Provider<GetRegionsInteractor> userSession) {
    return new AddressAddViewModel_Factory(
        addressRepository, regionRepository, cityRepository, userSession);
  }
}
