/*
 * A Dagger factory for ExtendTimeViewModel that holds a provider of ScheduleOrderDelivery. create
 * wraps that provider in a new factory. get and provide call the static newInstance, which asks
 * the provider for a ScheduleOrderDelivery on each call and passes it to a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery;

import javax.inject.Provider;

public final class ExtendTimeViewModelFactory implements Factory {
  private final Provider<ScheduleOrderDelivery> useCase;

  public ExtendTimeViewModelFactory(Provider<ScheduleOrderDelivery> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ExtendTimeViewModel provide() {
    return newInstance(useCase);
  }

  public static ExtendTimeViewModel newInstance(Provider<ScheduleOrderDelivery> useCase) {
    return new ExtendTimeViewModel(useCase.get());
  }

  public static ExtendTimeViewModelFactory create(Provider<ScheduleOrderDelivery> useCase) {
    return new ExtendTimeViewModelFactory(useCase);
  }
}
