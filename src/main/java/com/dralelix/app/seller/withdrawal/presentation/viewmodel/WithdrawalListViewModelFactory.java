/*
 * Builds WithdrawalListViewModel instances as a Dagger Factory. get goes through createViewModel
 * to the static provideViewModel, which reads the GetWithdrawalHistory use case from the stored
 * provider and passes it to a new view model on every call.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.withdrawal.GetWithdrawalHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalListViewModelFactory implements Factory<WithdrawalListViewModel> {

    /**
     * Supplies the GetWithdrawalHistory use case that is passed to the view model constructor.
     */
    private final Provider<GetWithdrawalHistory> viewModelProvider ;

    @Override
    public WithdrawalListViewModel get() {
        return createViewModel();
    }

    public WithdrawalListViewModelFactory(Provider<GetWithdrawalHistory> viewModelProvider) {
        this.viewModelProvider = viewModelProvider ;
    }

    public WithdrawalListViewModel createViewModel() {
        return provideViewModel(viewModelProvider);
    }

    public static WithdrawalListViewModel provideViewModel(Provider<GetWithdrawalHistory> viewModelProvider) {
        return new WithdrawalListViewModel(viewModelProvider.get());
    }

    public static WithdrawalListViewModelFactory newInstance(Provider<GetWithdrawalHistory> viewModelProvider) {
        return new WithdrawalListViewModelFactory(viewModelProvider);
    }
}
