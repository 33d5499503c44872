/*
 * A Dagger factory for SearchOrderViewModel backed by a provider of ListOrdersByFilter. create
 * wraps the provider in a new factory. get and provide go through the static newInstance, which
 * asks the provider for a ListOrdersByFilter on every call and hands it to a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.ListOrdersByFilter;

import javax.inject.Provider;

public final class SearchOrderViewModelFactory implements Factory {
  private final Provider<ListOrdersByFilter> useCase;

  public SearchOrderViewModelFactory(Provider<ListOrdersByFilter> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SearchOrderViewModel provide() {
    return newInstance(useCase);
  }

  public static SearchOrderViewModel newInstance(Provider<ListOrdersByFilter> useCase) {
    return new SearchOrderViewModel(useCase.get());
  }

  public static SearchOrderViewModelFactory create(Provider<ListOrdersByFilter> useCase) {
    return new SearchOrderViewModelFactory(useCase);
  }
}
