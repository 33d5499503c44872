/*
 * Static setters that fill two fields of a WithdrawalListFragment, its view model factory and its
 * WithdrawalListAdapter. Each one writes a single field, so they can be called in either order.
 */
package com.dralelix.app.seller.withdrawal.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalListAdapter;

public final class WithdrawalMembersInjector {

    public static void injectViewModelFactory(WithdrawalListFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectListAdapter(WithdrawalListFragment fragment, WithdrawalListAdapter listAdapter) {
        fragment.listAdapter = listAdapter;
    }
}
