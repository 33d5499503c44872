/*
 * Writes the injected values straight into the activity's fields. Those fields must be visible
 * from this package for the assignments to compile, and the component calls both methods once per
 * injection.
 */
package com.dralelix.app.seller.logisticmanagement.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.logisticmanagement.presentation.adapter.LogisticListAdapter;

public final class LogisticListInjector{
    public static void injectViewModelFactory(LogisticListAcivity instance, ViewModelProvider.Factory factory){
        instance.viewModelFactory = factory;
    }

    public static void injectAdapter(LogisticListAcivity instance, LogisticListAdapter adapter){
        instance.listAdapter = adapter;
    }
}
