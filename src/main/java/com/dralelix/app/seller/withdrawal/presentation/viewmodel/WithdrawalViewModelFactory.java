/*
 * Builds WithdrawalViewModel, which takes no dependencies. A single factory instance is created
 * when the class loads and is returned by getInstance, yet each get still constructs a new
 * WithdrawalViewModel.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import dagger.internal.Factory;

public final class WithdrawalViewModelFactory implements Factory<WithdrawalViewModel> {

    private static final WithdrawalViewModelFactory instance = new WithdrawalViewModelFactory() ;

    @Override
    public WithdrawalViewModel get() {
        return createViewModel();
    }

    public WithdrawalViewModel createViewModel() {
        return provideViewModel();
    }

    public static WithdrawalViewModel provideViewModel() {
        return new WithdrawalViewModel();
    }

    public static WithdrawalViewModelFactory getInstance() {
        return instance;
    }
}
