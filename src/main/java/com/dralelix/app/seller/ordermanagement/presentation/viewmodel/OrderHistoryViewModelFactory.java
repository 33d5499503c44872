/*
 * A Dagger factory for OrderHistoryViewModel that keeps a provider of DownloadOrderFile. create
 * wraps the provider in a new factory. get and provide route through the static newInstance, which
 * fetches a DownloadOrderFile at each call and constructs a new view model with it.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.DownloadOrderFile;

import javax.inject.Provider;

public final class OrderHistoryViewModelFactory implements Factory {
  private final Provider<DownloadOrderFile> useCase;

  public OrderHistoryViewModelFactory(Provider<DownloadOrderFile> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public OrderHistoryViewModel provide() {
    return newInstance(useCase);
  }

  public static OrderHistoryViewModel newInstance(Provider<DownloadOrderFile> useCase) {
    return new OrderHistoryViewModel(useCase.get());
  }

  public static OrderHistoryViewModelFactory create(Provider<DownloadOrderFile> useCase) {
    return new OrderHistoryViewModelFactory(useCase);
  }
}
