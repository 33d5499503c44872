/*
 * Builds a new LogisticListViewModel on each get, passing it the repository interactor and the use
 * case read from their providers at that moment. It serves as the provider behind
 * LogisticViewModelProvider. Because the component's input providers are cached, every view model
 * built here receives the same two objects.
 */
package com.dralelix.app.seller.logisticmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.logistic.GetLogisticByConfirm;
import com.dralelix.app.module.biz.logistic.GetLogisticProviderInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticListViewModelFactory implements Factory{
    private final Provider<GetLogisticProviderInteractor> logisticRepositoryProvider;
    private final Provider<GetLogisticByConfirm> logisticUseCaseProvider;

    @Override
    public Object get(){
        return this.createViewModel();
    }

    public LogisticListViewModelFactory(Provider<GetLogisticProviderInteractor> logisticRepositoryProvider, Provider<GetLogisticByConfirm> logisticUseCaseProvider){
        this.logisticRepositoryProvider = logisticRepositoryProvider;
        this.logisticUseCaseProvider = logisticUseCaseProvider;
    }

    public LogisticListViewModel createViewModel(){
        // Forwards to the static form with the two stored providers.
        return createViewModel(this.logisticRepositoryProvider, this.logisticUseCaseProvider);
    }

    public static LogisticListViewModel createViewModel(Provider<GetLogisticProviderInteractor> logisticRepositoryProvider, Provider<GetLogisticByConfirm> logisticUseCaseProvider){
        // The providers are read in argument order, repository first. If either throws, no view
        // model is built.
        return new LogisticListViewModel(logisticRepositoryProvider.get(), logisticUseCaseProvider.get());
    }

    public static LogisticListViewModelFactory create(Provider<GetLogisticProviderInteractor> logisticRepositoryProvider, Provider<GetLogisticByConfirm> logisticUseCaseProvider){
        return new LogisticListViewModelFactory(logisticRepositoryProvider, logisticUseCaseProvider);
    }
}
