package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the detail view model, whose only dependency is the status use case.
 */
public final class WithdrawalDetailViewModelFactory implements Factory<WithdrawalDetailViewModel> {

    private final Provider<SetWithdrawalStatus> viewModelProvider ;

    @Override
    public WithdrawalDetailViewModel get() {
        return createViewModel();
    }

    public WithdrawalDetailViewModelFactory(Provider<SetWithdrawalStatus> viewModelProvider) {
        this.viewModelProvider = viewModelProvider ;
    }

    public WithdrawalDetailViewModel createViewModel() {
        return provideViewModel(viewModelProvider);
    }

    public static WithdrawalDetailViewModel provideViewModel(Provider<SetWithdrawalStatus> viewModelProvider) {
        // The field is named viewModelProvider but holds the status use case, not a view model.
        return new WithdrawalDetailViewModel(viewModelProvider.get());
    }

    public static WithdrawalDetailViewModelFactory newInstance(Provider<SetWithdrawalStatus> viewModelProvider) {
        return new WithdrawalDetailViewModelFactory(viewModelProvider);
    }
}
