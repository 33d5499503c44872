/*
 * Stores the given ViewModelProvider.Factory straight into a MapActivity's viewModelFactory field,
 * with no null check.
 */
package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class MapActivityInjector {
    public static void injectViewModelFactory(MapActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
