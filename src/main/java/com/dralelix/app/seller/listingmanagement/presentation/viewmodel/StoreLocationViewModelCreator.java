/*
 * Supplies StoreLocationViewModel objects through dagger.internal.Factory by holding one provider
 * of GetRegionsInteractor. create builds the factory, get() forwards to newInstance, and
 * newInstance resolves the provider and passes its value to the view model constructor, giving a
 * new view model on every call.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import javax.inject.Provider;

public final class StoreLocationViewModelCreator implements dagger.internal.Factory<StoreLocationViewModel> {
  private final Provider<GetRegionsInteractor> getRegionsInteractorProvider;

  public StoreLocationViewModelCreator(
      Provider<GetRegionsInteractor> getRegionsInteractorProvider) {
    this.getRegionsInteractorProvider = getRegionsInteractorProvider;
  }

  @Override
  public StoreLocationViewModel get() {
    return newInstance(getRegionsInteractorProvider);
  }

  public static StoreLocationViewModelCreator create(
      Provider<GetRegionsInteractor> getRegionsInteractorProvider) {
    return new StoreLocationViewModelCreator(getRegionsInteractorProvider);
  }

  public static StoreLocationViewModel newInstance(Provider<GetRegionsInteractor> getRegionsInteractorProvider) {
    // The provider is resolved on each call; a null provider throws NullPointerException here, not
    // when the factory is created.
    return new StoreLocationViewModel(getRegionsInteractorProvider.get());
  }
}
