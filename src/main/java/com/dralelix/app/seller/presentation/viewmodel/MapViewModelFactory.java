package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.geocode.GetAddressByLatLng;

import javax.inject.Provider;

/**
 * Builds a MapViewModel around one address lookup provider.
 */
public final class MapViewModelFactory implements dagger.internal.Factory<MapViewModel> {
  private final Provider<GetAddressByLatLng> firstProvider;

  public MapViewModelFactory(Provider<GetAddressByLatLng> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public MapViewModel get() {
    return createViewModel();
  }

  public MapViewModel createViewModel() {
    return newInstance(firstProvider) ;
  }

  /**
   * The provider is resolved on every call, so each view model may get its own instance.
   */
  public static MapViewModel newInstance(Provider<GetAddressByLatLng> firstProvider) {
    return new MapViewModel(firstProvider.get());
  }

  public static MapViewModelFactory create(Provider<GetAddressByLatLng> firstProvider){
    return new MapViewModelFactory(firstProvider);
  }
}
