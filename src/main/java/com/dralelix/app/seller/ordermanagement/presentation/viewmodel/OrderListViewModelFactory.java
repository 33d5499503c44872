/*
 * A Dagger factory for OrderListViewModel backed by a provider of SearchOrders. create wraps the
 * provider. get and provide call the static newInstance, which resolves SearchOrders on each call
 * and passes it to a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.SearchOrders;

import javax.inject.Provider;

public final class OrderListViewModelFactory implements Factory {
  private final Provider<SearchOrders> useCase;

  public OrderListViewModelFactory(Provider<SearchOrders> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public OrderListViewModel provide() {
    return newInstance(useCase);
  }

  public static OrderListViewModel newInstance(Provider<SearchOrders> useCase) {
    return new OrderListViewModel(useCase.get());
  }

  public static OrderListViewModelFactory create(Provider<SearchOrders> useCase) {
    return new OrderListViewModelFactory(useCase);
  }
}
