/*
 * Builds AddressAddViewModel instances for dependency injection from four providers stored at
 * construction. The static create method only wraps the providers. Each get goes through
 * createViewModel to newInstance, which asks every provider for a value and passes the four
 * results to the view model constructor in declaration order. Nothing is cached here, so every get
 * yields a new view model, and whether the interactors are shared depends on the providers passed
 * in.
 */
package com.dralelix.app.seller.address.presentation.viewmodel;

import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddViewModel_Factory implements Factory<AddressAddViewModel> {
  /**
   * The four provider fields are fixed at construction and read on every get, and their order
   * matches the constructor argument order that newInstance uses.
   */
  private final Provider<GetShopAddressInteractor> getAddressDetailInteractorProvider;

  private final Provider<GetAddressInteractor> sendAddressDeleteInteractorProvider;

  private final Provider<SaveAddressInteractor> sendAddressSaveInteractorProvider;

  private final Provider<GetRegionsInteractor> regionsByParentIdInteractorProvider;

  public AddressAddViewModel_Factory(
      Provider<GetShopAddressInteractor> getAddressDetailInteractorProvider,
      Provider<GetAddressInteractor> sendAddressDeleteInteractorProvider,
      Provider<SaveAddressInteractor> sendAddressSaveInteractorProvider,
      Provider<GetRegionsInteractor> regionsByParentIdInteractorProvider) {
    this.getAddressDetailInteractorProvider = getAddressDetailInteractorProvider;
    this.sendAddressDeleteInteractorProvider = sendAddressDeleteInteractorProvider;
    this.sendAddressSaveInteractorProvider = sendAddressSaveInteractorProvider;
    this.regionsByParentIdInteractorProvider = regionsByParentIdInteractorProvider;
  }

  @Override
  public AddressAddViewModel get() {
    return createViewModel();
  }

  /**
   * Instance form of newInstance that supplies this factory's stored providers, so get and direct
   * callers share one construction path.
   */
  public AddressAddViewModel createViewModel() {
    return newInstance(getAddressDetailInteractorProvider, sendAddressDeleteInteractorProvider,
        sendAddressSaveInteractorProvider, regionsByParentIdInteractorProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order; if
   * one throws, the later ones are not queried and no view model is built.
   */
  public static AddressAddViewModel newInstance(
      Provider<GetShopAddressInteractor> getAddressDetailInteractorProvider,
      Provider<GetAddressInteractor> sendAddressDeleteInteractorProvider,
      Provider<SaveAddressInteractor> sendAddressSaveInteractorProvider,
      Provider<GetRegionsInteractor> regionsByParentIdInteractorProvider) {
    return new AddressAddViewModel(
        getAddressDetailInteractorProvider.get(), sendAddressDeleteInteractorProvider.get(),
        sendAddressSaveInteractorProvider.get(), regionsByParentIdInteractorProvider.get());
  }

  /**
   * Does not call any provider, so dependencies are resolved at each get rather than when the
   * factory is created.
   */
  public static AddressAddViewModel_Factory create(
      Provider<GetShopAddressInteractor> getAddressDetailInteractorProvider,
      Provider<GetAddressInteractor> sendAddressDeleteInteractorProvider,
      Provider<SaveAddressInteractor> sendAddressSaveInteractorProvider,
      Provider<GetRegionsInteractor> regionsByParentIdInteractorProvider) {
    return new AddressAddViewModel_Factory(
        getAddressDetailInteractorProvider, sendAddressDeleteInteractorProvider,
        sendAddressSaveInteractorProvider, regionsByParentIdInteractorProvider);
  }
}
