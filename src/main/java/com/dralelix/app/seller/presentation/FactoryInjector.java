/*
 * Stores the given ViewModelProvider.Factory straight into a MainMenuFragment's viewModelFactory
 * field, with no null check.
 */
package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class FactoryInjector {
    public static void injectViewModelFactory(MainMenuFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
