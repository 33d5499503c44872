package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.appversion.AppVersionUseCase;

import javax.inject.Provider;

/**
 * Builds a SplashScreenViewModel around one app version use case provider.
 */
public final class SplashScreenViewModelFactory implements dagger.internal.Factory<SplashScreenViewModel> {
  private final Provider<AppVersionUseCase> firstProvider;

  public SplashScreenViewModelFactory(Provider<AppVersionUseCase> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return createViewModel();
  }

  public SplashScreenViewModel createViewModel() {
    return newInstance(firstProvider) ;
  }

  /**
   * The provider is resolved on every call, so no use case is shared here.
   */
  public static SplashScreenViewModel newInstance(Provider<AppVersionUseCase> firstProvider) {
    return new SplashScreenViewModel(firstProvider.get());
  }

  public static SplashScreenViewModelFactory create(Provider<AppVersionUseCase> firstProvider){
    return new SplashScreenViewModelFactory(firstProvider);
  }
}
