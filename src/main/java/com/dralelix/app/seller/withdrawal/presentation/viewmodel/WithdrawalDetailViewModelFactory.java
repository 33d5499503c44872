/*
 * Builds WithdrawalDetailViewModel instances as a Dagger Factory. get goes through createViewModel
 * to the static provideViewModel, which reads the SetWithdrawalStatus use case from its provider
 * and passes it to a new view model. Every call creates a new instance.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalDetailViewModelFactory implements Factory<WithdrawalDetailViewModel> {

    private final Provider<SetWithdrawalStatus> detailUseCase ;

    @Override
    public WithdrawalDetailViewModel get() {
        return createViewModel();
    }

    public WithdrawalDetailViewModelFactory(Provider<SetWithdrawalStatus> detailUseCase) {
        this.detailUseCase = detailUseCase ;
    }

    public WithdrawalDetailViewModel createViewModel() {
        return provideViewModel(detailUseCase);
    }

    /**
     * The use case is fetched from the provider here, at build time, not when the factory is
     * created.
     */
    public static WithdrawalDetailViewModel provideViewModel(Provider<SetWithdrawalStatus> detailUseCase) {
        return new WithdrawalDetailViewModel(detailUseCase.get());
    }

    public static WithdrawalDetailViewModelFactory newInstance(Provider<SetWithdrawalStatus> detailUseCase) {
        return new WithdrawalDetailViewModelFactory(detailUseCase);
    }
}
