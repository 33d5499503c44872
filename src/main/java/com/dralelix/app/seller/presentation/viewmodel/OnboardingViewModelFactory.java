/*
 * Creates OnboardingViewModel instances for Dagger from three providers. get and createViewModel
 * pass the stored providers to the static newInstance, which reads each one once and calls the
 * constructor, so every get returns a new view model. create only wraps providers in a factory and
 * reads none of them.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements dagger.internal.Factory<OnboardingViewModel> {
  private final Provider<HasTokenInteractor> hasTokenInteractorProvider;

  private final Provider<SetOpenInteractor> setOpenInteractorProvider;

  private final Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider;

  public OnboardingViewModelFactory(
      Provider<HasTokenInteractor> hasTokenInteractorProvider,
      Provider<SetOpenInteractor> setOpenInteractorProvider,
      Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider) {
    // The providers are kept exactly as given, with no null check, so a null provider fails only
    // when get runs.
    this.hasTokenInteractorProvider = hasTokenInteractorProvider;
    this.setOpenInteractorProvider = setOpenInteractorProvider;
    this.getRegionFromServerInteractorProvider = getRegionFromServerInteractorProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return createViewModel();
  }

  public OnboardingViewModel createViewModel() {
    return newInstance(hasTokenInteractorProvider,
              setOpenInteractorProvider,
              getRegionFromServerInteractorProvider) ;
  }

  public static OnboardingViewModel newInstance(
          Provider<HasTokenInteractor> hasTokenInteractorProvider,
          Provider<SetOpenInteractor> setOpenInteractorProvider,
          Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider) {
    // Reads HasToken, SetOpen and GetRegionFromServer in that order, matching the constructor's
    // argument order. A provider returning null passes null through.
    return new OnboardingViewModel(
            hasTokenInteractorProvider.get(),
            setOpenInteractorProvider.get(),
            getRegionFromServerInteractorProvider.get());
  }

  public static OnboardingViewModelFactory create(
          Provider<HasTokenInteractor> hasTokenInteractorProvider,
          Provider<SetOpenInteractor> setOpenInteractorProvider,
          Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider){
    // Reading is deferred until get, so building the factory creates no interactor.
    return new OnboardingViewModelFactory(
        hasTokenInteractorProvider,
        setOpenInteractorProvider,
        getRegionFromServerInteractorProvider);
  }
}
