/*
 * A Dagger factory for PickupDriverViewModel that keeps a provider of GetOrderSummary. create
 * wraps that provider. get and provide delegate to the static newInstance, which resolves the
 * provider at each call and builds a new view model from the result.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderSummary;

import javax.inject.Provider;

public final class PickupDriverViewModelFactory implements Factory {
  private final Provider<GetOrderSummary> useCase;

  public PickupDriverViewModelFactory(Provider<GetOrderSummary> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PickupDriverViewModel provide() {
    return newInstance(useCase);
  }

  public static PickupDriverViewModel newInstance(Provider<GetOrderSummary> useCase) {
    return new PickupDriverViewModel(useCase.get());
  }

  public static PickupDriverViewModelFactory create(Provider<GetOrderSummary> useCase) {
    return new PickupDriverViewModelFactory(useCase);
  }
}
