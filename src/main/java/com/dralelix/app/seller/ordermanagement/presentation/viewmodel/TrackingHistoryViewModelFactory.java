/*
 * A Dagger factory for TrackingHistoryViewModel that holds a provider of GetOrderTracking. create
 * only wraps that provider. get and provide call the static newInstance, which resolves
 * GetOrderTracking each time it runs and passes it to a newly constructed view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderTracking;

import javax.inject.Provider;

public final class TrackingHistoryViewModelFactory implements Factory {
  private final Provider<GetOrderTracking> useCase;

  public TrackingHistoryViewModelFactory(Provider<GetOrderTracking> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TrackingHistoryViewModel provide() {
    return newInstance(useCase);
  }

  public static TrackingHistoryViewModel newInstance(Provider<GetOrderTracking> useCase) {
    return new TrackingHistoryViewModel(useCase.get());
  }

  public static TrackingHistoryViewModelFactory create(Provider<GetOrderTracking> useCase) {
    return new TrackingHistoryViewModelFactory(useCase);
  }
}
