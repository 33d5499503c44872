/*
 * Builds RegisterSellerStep2ViewModel instances from providers of GetRegionInteractor,
 * UsernameTypeLookup and CreateStoreInteractor. The providers are stored as given. Only get,
 * through provideInstance, asks each one for its value and passes the three results to the view
 * model constructor.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.account.CreateStoreInteractor;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSellerStep2ViewModelFactory implements Factory<RegisterSellerStep2ViewModel> {
  private final Provider<GetRegionInteractor> getRegionInteractor;

  private final Provider<UsernameTypeLookup> usernameTypeLookup;

  private final Provider<CreateStoreInteractor> createStoreInteractor;

  public RegisterSellerStep2ViewModelFactory(
      Provider<GetRegionInteractor> getRegionInteractor,
      Provider<UsernameTypeLookup> usernameTypeLookup,
      Provider<CreateStoreInteractor> createStoreInteractor) {
    this.getRegionInteractor = getRegionInteractor;
    this.usernameTypeLookup = usernameTypeLookup;
    this.createStoreInteractor = createStoreInteractor;
  }

  /**
   * Delegates to the static method, so the instance and static paths build view models the same
   * way.
   */
  @Override
  public RegisterSellerStep2ViewModel get() {
    return provideInstance(getRegionInteractor, usernameTypeLookup, createStoreInteractor);
  }

  public static RegisterSellerStep2ViewModel provideInstance(
      Provider<GetRegionInteractor> getRegionInteractor,
      Provider<UsernameTypeLookup> usernameTypeLookup,
      Provider<CreateStoreInteractor> createStoreInteractor) {
    // Evaluation runs getRegionInteractor, then usernameTypeLookup, then createStoreInteractor. A
    // throw from any of them stops the rest, and no view model is built.
    return new RegisterSellerStep2ViewModel(
        getRegionInteractor.get(), usernameTypeLookup.get(), createStoreInteractor.get());
  }

  /**
   * Returns a new factory on each call without invoking any provider.
   */
  public static RegisterSellerStep2ViewModelFactory create(
      Provider<GetRegionInteractor> getRegionInteractor,
      Provider<UsernameTypeLookup> usernameTypeLookup,
      Provider<CreateStoreInteractor> createStoreInteractor) {
    return new RegisterSellerStep2ViewModelFactory(
        getRegionInteractor, usernameTypeLookup, createStoreInteractor);
  }
}
