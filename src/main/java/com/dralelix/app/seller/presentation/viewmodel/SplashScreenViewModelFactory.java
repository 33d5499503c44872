/*
 * Creates SplashScreenViewModel instances for Dagger. get reads the single AppVersionUseCase
 * provider through newInstance and builds a new view model on each call, while create only wraps
 * the provider.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.appversion.AppVersionUseCase;

import javax.inject.Provider;

public final class SplashScreenViewModelFactory implements dagger.internal.Factory<SplashScreenViewModel> {
  private final Provider<AppVersionUseCase> checkUpdateInteractorProvider;

  public SplashScreenViewModelFactory(Provider<AppVersionUseCase> checkUpdateInteractorProvider) {
    this.checkUpdateInteractorProvider = checkUpdateInteractorProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return createViewModel();
  }

  public SplashScreenViewModel createViewModel() {
    return newInstance(checkUpdateInteractorProvider) ;
  }

  public static SplashScreenViewModel newInstance(
      Provider<AppVersionUseCase> checkUpdateInteractorProvider) {
    // The provider is read once for each view model built.
    return new SplashScreenViewModel(checkUpdateInteractorProvider.get());
  }

  public static SplashScreenViewModelFactory create(
      Provider<AppVersionUseCase> checkUpdateInteractorProvider){
    return new SplashScreenViewModelFactory(checkUpdateInteractorProvider);
  }
}
