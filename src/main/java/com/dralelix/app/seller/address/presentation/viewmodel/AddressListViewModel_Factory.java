/*
 * Builds AddressListViewModel instances from an address-list interactor provider and a region
 * interactor provider stored at construction. create wraps the two providers without resolving
 * them. get delegates to createViewModel, which passes the stored providers to newInstance, where
 * both are resolved and handed to the view model constructor. No result is cached, so every get
 * constructs a fresh view model.
 */
package com.dralelix.app.seller.address.presentation.viewmodel;

import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  /**
   * Read on every get and never replaced after construction; a null provider here only surfaces as
   * a NullPointerException when get runs.
   */
  private final Provider<GetAddressListInteractor> getAddressListInteractorProvider;

  private final Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider;

  public AddressListViewModel_Factory(
      Provider<GetAddressListInteractor> getAddressListInteractorProvider,
      Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider) {
    this.getAddressListInteractorProvider = getAddressListInteractorProvider;
    this.getRegionFromServerInteractorProvider = getRegionFromServerInteractorProvider;
  }

  @Override
  public AddressListViewModel get() {
    return createViewModel();
  }

  public AddressListViewModel createViewModel() {
    return newInstance(getAddressListInteractorProvider, getRegionFromServerInteractorProvider);
  }

  /**
   * getAddressListInteractorProvider is resolved before getRegionFromServerInteractorProvider. A
   * provider that throws prevents construction.
   */
  public static AddressListViewModel newInstance(
      Provider<GetAddressListInteractor> getAddressListInteractorProvider,
      Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider) {
    return new AddressListViewModel(
        getAddressListInteractorProvider.get(), getRegionFromServerInteractorProvider.get());
  }

  /**
   * No provider is invoked here; resolution waits until the first get.
   */
  public static AddressListViewModel_Factory create(
      Provider<GetAddressListInteractor> getAddressListInteractorProvider,
      Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider) {
    return new AddressListViewModel_Factory(
        getAddressListInteractorProvider, getRegionFromServerInteractorProvider);
  }
}
