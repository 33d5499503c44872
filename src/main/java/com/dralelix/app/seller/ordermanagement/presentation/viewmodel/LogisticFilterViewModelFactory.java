/*
 * A Dagger factory for LogisticFilterViewModel that holds providers for GetLogisticBySearch and
 * GetLogisticFromServerInteractor. create only stores both providers. get and provide go through
 * the static newInstance, which resolves each provider when it is called and builds a new view
 * model from the two results.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.logistic.GetLogisticBySearch;
import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor;

import javax.inject.Provider;

public final class LogisticFilterViewModelFactory implements Factory {
  private final Provider<GetLogisticBySearch> interactor;

  private final Provider<GetLogisticFromServerInteractor> getLogisticFromServerInteractor;

  public LogisticFilterViewModelFactory(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> getLogisticFromServerInteractor) {
    this.interactor = interactor;
    this.getLogisticFromServerInteractor = getLogisticFromServerInteractor;
  }

  @Override
  public Object get() {
    return provide();
  }

  public LogisticFilterViewModel provide() {
    return newInstance(interactor, getLogisticFromServerInteractor);
  }

  public static LogisticFilterViewModel newInstance(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> getLogisticFromServerInteractor) {
    // The search interactor is the first constructor argument and the server interactor the
    // second. Both providers are resolved on every call, so whether interactors are shared across
    // view models depends on the providers, not on this factory.
    return new LogisticFilterViewModel(interactor.get(), getLogisticFromServerInteractor.get());
  }

  public static LogisticFilterViewModelFactory create(Provider<GetLogisticBySearch> interactor,
      Provider<GetLogisticFromServerInteractor> getLogisticFromServerInteractor) {
    return new LogisticFilterViewModelFactory(interactor, getLogisticFromServerInteractor);
  }
}
