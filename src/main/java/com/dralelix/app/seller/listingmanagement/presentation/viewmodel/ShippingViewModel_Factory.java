/*
 * Supplies ShippingViewModel objects through dagger.internal.Factory from three providers drawn
 * from different interactor packages: CalculateShippingInteractor, GetRegionInteractor and
 * GetMemberAccountInteractor. create wraps them in a new factory, get() hands them to newInstance,
 * and newInstance resolves each and passes the values in position to the view model constructor.
 * Each get() yields a new view model and asks every provider again, so whether the interactors
 * themselves are shared depends only on what the providers return.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.catalog.CalculateShippingInteractor;
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import javax.inject.Provider;

public final class ShippingViewModel_Factory implements dagger.internal.Factory<ShippingViewModel> {
  private final Provider<CalculateShippingInteractor> calculateShippingInteractorProvider;

  private final Provider<GetRegionInteractor> getRegionInteractorProvider;

  private final Provider<GetMemberAccountInteractor> getMemberAccountInteractorProvider;

  /**
   * Stores the three providers as given; no null check is made, so a null provider shows up only
   * as a NullPointerException when get() runs.
   */
  public ShippingViewModel_Factory(
      Provider<CalculateShippingInteractor> calculateShippingInteractorProvider,
      Provider<GetRegionInteractor> getRegionInteractorProvider,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractorProvider) {
    this.calculateShippingInteractorProvider = calculateShippingInteractorProvider;
    this.getRegionInteractorProvider = getRegionInteractorProvider;
    this.getMemberAccountInteractorProvider = getMemberAccountInteractorProvider;
  }

  @Override
  public ShippingViewModel get() {
    // Delegates to the static newInstance, which can also be called directly with providers when
    // no factory object is wanted.
    return newInstance(
        calculateShippingInteractorProvider,
        getRegionInteractorProvider,
        getMemberAccountInteractorProvider);
  }

  public static ShippingViewModel_Factory create(
      Provider<CalculateShippingInteractor> calculateShippingInteractorProvider,
      Provider<GetRegionInteractor> getRegionInteractorProvider,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractorProvider) {
    return new ShippingViewModel_Factory(calculateShippingInteractorProvider, getRegionInteractorProvider, getMemberAccountInteractorProvider);
  }

  public static ShippingViewModel newInstance(
      Provider<CalculateShippingInteractor> calculateShippingInteractorProvider,
      Provider<GetRegionInteractor> getRegionInteractorProvider,
      Provider<GetMemberAccountInteractor> getMemberAccountInteractorProvider) {
    // Arguments are evaluated left to right, so the shipping calculator is resolved before region
    // and then member account; a throwing provider stops the sequence and no view model is
    // created.
    return new ShippingViewModel(calculateShippingInteractorProvider.get(), getRegionInteractorProvider.get(), getMemberAccountInteractorProvider.get());
  }
}
