package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank;
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the bank view model; it needs a bank lookup use case and a withdrawal amount
 * dependency.
 */
public final class WithdrawalBankViewModelFactory implements Factory<WithdrawalBankViewModel> {

    private final Provider<GetWithdrawalBank> bankUseCase ;
    private final Provider<WithdrawalAmount> bankRepository ;

    @Override
    public WithdrawalBankViewModel get() {
        return createViewModel();
    }

    public WithdrawalBankViewModelFactory(Provider<GetWithdrawalBank> bankUseCase, Provider<WithdrawalAmount> bankRepository) {
        this.bankUseCase = bankUseCase ;
        this.bankRepository = bankRepository ;
    }

    public WithdrawalBankViewModel createViewModel() {
        return provideViewModel(bankUseCase, bankRepository);
    }

    public static WithdrawalBankViewModel provideViewModel(Provider<GetWithdrawalBank> bankUseCase, Provider<WithdrawalAmount> bankRepository) {
        // Both providers are queried on each call, so each view model gets whatever instances they
        // hand out at that moment.
        return new WithdrawalBankViewModel(bankUseCase.get(),bankRepository.get());
    }

    public static WithdrawalBankViewModelFactory newInstance(
            Provider<GetWithdrawalBank> bankUseCase,
            Provider<WithdrawalAmount> bankRepository) {
        return new WithdrawalBankViewModelFactory(bankUseCase,bankRepository);
    }
}
