package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.r;

public final class WebviewActivityInjector {
    /**
     * Overwrites any factory already set; must run before the activity first reads
     * viewModelFactory.
     */
    public static void injectViewModelFactory(WebviewActivity instance, r.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
