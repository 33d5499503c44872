/*
 * A Dagger factory for OrderDetailViewModel that keeps a provider of GetOrderDetail. create wraps
 * that provider. get and provide delegate to the static newInstance, which resolves the provider
 * on each call and passes the result to a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.GetOrderDetail;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory implements Factory {
  private final Provider<GetOrderDetail> useCase;

  public OrderDetailViewModelFactory(Provider<GetOrderDetail> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public OrderDetailViewModel provide() {
    return newInstance(useCase);
  }

  public static OrderDetailViewModel newInstance(Provider<GetOrderDetail> useCase) {
    return new OrderDetailViewModel(useCase.get());
  }

  public static OrderDetailViewModelFactory create(Provider<GetOrderDetail> useCase) {
    return new OrderDetailViewModelFactory(useCase);
  }
}
