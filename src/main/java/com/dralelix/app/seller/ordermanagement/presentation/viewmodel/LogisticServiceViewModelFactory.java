/*
 * A Dagger factory for LogisticServiceViewModel backed by a provider of SubmitShipmentInvoice.
 * create wraps the provider. get and provide call the static newInstance, which pulls a
 * SubmitShipmentInvoice from the provider at each call and hands it to a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.SubmitShipmentInvoice;

import javax.inject.Provider;

public final class LogisticServiceViewModelFactory implements Factory {
  private final Provider<SubmitShipmentInvoice> useCase;

  public LogisticServiceViewModelFactory(Provider<SubmitShipmentInvoice> useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object get() {
    return provide();
  }

  public LogisticServiceViewModel provide() {
    return newInstance(useCase);
  }

  public static LogisticServiceViewModel newInstance(Provider<SubmitShipmentInvoice> useCase) {
    return new LogisticServiceViewModel(useCase.get());
  }

  public static LogisticServiceViewModelFactory create(Provider<SubmitShipmentInvoice> useCase) {
    return new LogisticServiceViewModelFactory(useCase);
  }
}
