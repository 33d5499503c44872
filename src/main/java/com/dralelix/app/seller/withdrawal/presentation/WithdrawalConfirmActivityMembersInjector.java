/*
 * Static setter that writes the given view model factory into WithdrawalConfirmActivity's
 * viewModelFactory field.
 */
package com.dralelix.app.seller.withdrawal.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class WithdrawalConfirmActivityMembersInjector {

    public static void injectViewModelFactory(WithdrawalConfirmActivity fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
