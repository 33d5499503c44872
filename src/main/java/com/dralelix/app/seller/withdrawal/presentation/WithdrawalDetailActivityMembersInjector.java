/*
 * Static setters that fill two fields of a WithdrawalDetailActivity, its view model factory and
 * its WithdrawalDetailAdapter. Each one writes a single field, so they can be called in either
 * order.
 */
package com.dralelix.app.seller.withdrawal.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalDetailAdapter;

public final class WithdrawalDetailActivityMembersInjector {

    public static void injectViewModelFactory(WithdrawalDetailActivity fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectListAdapter(WithdrawalDetailActivity fragment, WithdrawalDetailAdapter listAdapter) {
        fragment.listAdapter = listAdapter;
    }
}
