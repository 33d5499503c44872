package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.r;

public final class NotificationSettingActivityInjector {
    /**
     * Overwrites any factory already set; must run before the activity first asks for its view
     * model.
     */
    public static void injectViewModelFactory(NotificationSettingActivity instance, r.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
