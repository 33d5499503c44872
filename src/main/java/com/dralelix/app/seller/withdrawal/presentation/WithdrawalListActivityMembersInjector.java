/*
 * Static setter that writes the given view model factory into WithdrawalListActivity's
 * viewModelFactory field.
 */
package com.dralelix.app.seller.withdrawal.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class WithdrawalListActivityMembersInjector {

    public static void injectViewModelFactory(WithdrawalListActivity fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
