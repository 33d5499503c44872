package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.logistic.GetLogisticBySearch;
import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor;

import javax.inject.Provider;

/**
 * Builds a LogisticFilterViewModel from the search and server interactors.
 */
public final class LogisticFilterViewModelFactory implements Factory {
  private final Provider<GetLogisticBySearch> interactor;

  /**
   * The field is named settings, but it supplies the server logistic interactor.
   */
  private final Provider<GetLogisticFromServerInteractor> settings;

  public LogisticFilterViewModelFactory(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> settings) {
    this.interactor = interactor;
    this.settings = settings;
  }

  @Override
  public Object get() {
    return provide();
  }

  public LogisticFilterViewModel provide() {
    return newInstance(interactor, settings);
  }

  public static LogisticFilterViewModel newInstance(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> settings) {
    // The constructor argument order matters: search interactor first, then server interactor.
    return new LogisticFilterViewModel(interactor.get(), settings.get());
  }

  public static LogisticFilterViewModelFactory create(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> settings) {
    return new LogisticFilterViewModelFactory(interactor, settings);
  }
}
