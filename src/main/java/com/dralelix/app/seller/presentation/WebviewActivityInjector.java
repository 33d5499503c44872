/*
 * Stores the given ViewModelProvider.Factory straight into a WebviewActivity's viewModelFactory
 * field, passing null through unchanged.
 */
package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class WebviewActivityInjector {
    public static void injectViewModelFactory(WebviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
