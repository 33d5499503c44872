/*
 * Static setter that writes the given view model factory into WithdrawalBankActivity's
 * viewModelFactory field.
 */
package com.dralelix.app.seller.withdrawal.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class WithdrawalBankActivityMembersInjector {

    public static void injectViewModelFactory(WithdrawalBankActivity fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
