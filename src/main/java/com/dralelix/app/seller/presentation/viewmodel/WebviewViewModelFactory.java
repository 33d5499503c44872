/*
 * Creates WebviewViewModel instances for Dagger. get reads the single IsTokenExpiredInteractor
 * provider through newInstance and builds a new view model on each call, while create only wraps
 * the provider.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;

import javax.inject.Provider;

public final class WebviewViewModelFactory implements dagger.internal.Factory<WebviewViewModel> {
  private final Provider<IsTokenExpiredInteractor> firstProvider;

  public WebviewViewModelFactory(Provider<IsTokenExpiredInteractor> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public WebviewViewModel get() {
    return createViewModel();
  }

  public WebviewViewModel createViewModel() {
    return newInstance(firstProvider);
  }

  public static WebviewViewModel newInstance(Provider<IsTokenExpiredInteractor> firstProvider) {
    // The provider is read once for each view model built.
    return new WebviewViewModel(firstProvider.get());
  }

  public static WebviewViewModelFactory create(Provider<IsTokenExpiredInteractor> firstProvider){
    return new WebviewViewModelFactory(firstProvider);
  }
}
