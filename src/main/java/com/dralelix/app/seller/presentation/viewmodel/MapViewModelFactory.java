/*
 * Creates MapViewModel instances for Dagger. get reads the single GetAddressByLatLng provider
 * through newInstance and builds a new view model on each call, while create only wraps the
 * provider in a factory.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.geocode.GetAddressByLatLng;

import javax.inject.Provider;

public final class MapViewModelFactory implements dagger.internal.Factory<MapViewModel> {
  private final Provider<GetAddressByLatLng> getGeocodeListInteractorProvider;

  public MapViewModelFactory(Provider<GetAddressByLatLng> getGeocodeListInteractorProvider) {
    this.getGeocodeListInteractorProvider = getGeocodeListInteractorProvider;
  }

  @Override
  public MapViewModel get() {
    return createViewModel();
  }

  public MapViewModel createViewModel() {
    return newInstance(getGeocodeListInteractorProvider) ;
  }

  public static MapViewModel newInstance(
      Provider<GetAddressByLatLng> getGeocodeListInteractorProvider) {
    // The provider is read once for each view model built.
    return new MapViewModel(getGeocodeListInteractorProvider.get());
  }

  public static MapViewModelFactory create(
      Provider<GetAddressByLatLng> getGeocodeListInteractorProvider){
    return new MapViewModelFactory(getGeocodeListInteractorProvider);
  }
}
