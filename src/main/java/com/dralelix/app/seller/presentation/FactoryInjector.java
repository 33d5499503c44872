package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.r;

public final class FactoryInjector {
    /**
     * Overwrites any factory already set; must run before the host first reads viewModelFactory.
     */
    public static void injectViewModelFactory(ViewModelHost instance, r.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
