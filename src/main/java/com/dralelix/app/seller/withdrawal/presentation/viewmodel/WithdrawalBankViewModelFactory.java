/*
 * Builds WithdrawalBankViewModel instances as a Dagger Factory. get goes through createViewModel
 * to the static provideViewModel, which reads GetWithdrawalBank and then WithdrawalAmount from
 * their providers and passes both to the constructor. Every get creates a new view model, using
 * whatever use cases the providers return at that call.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank;
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalBankViewModelFactory implements Factory<WithdrawalBankViewModel> {

    private final Provider<GetWithdrawalBank> bankUseCase ;
    private final Provider<WithdrawalAmount> applyUseCase ;

    @Override
    public WithdrawalBankViewModel get() {
        return createViewModel();
    }

    public WithdrawalBankViewModelFactory(Provider<GetWithdrawalBank> bankUseCase, Provider<WithdrawalAmount> applyUseCase) {
        this.bankUseCase = bankUseCase ;
        this.applyUseCase = applyUseCase ;
    }

    public WithdrawalBankViewModel createViewModel() {
        return provideViewModel(bankUseCase, applyUseCase);
    }

    public static WithdrawalBankViewModel provideViewModel(Provider<GetWithdrawalBank> bankUseCase, Provider<WithdrawalAmount> applyUseCase) {
        // The constructor's order must match this call: the bank lookup use case comes first and
        // the amount use case second.
        return new WithdrawalBankViewModel(bankUseCase.get(),applyUseCase.get());
    }

    /**
     * Static creation path that only stores the two providers, so no use case is resolved until
     * get is called.
     */
    public static WithdrawalBankViewModelFactory newInstance(
            Provider<GetWithdrawalBank> bankUseCase,
            Provider<WithdrawalAmount> applyUseCase) {
        return new WithdrawalBankViewModelFactory(bankUseCase,applyUseCase);
    }
}
