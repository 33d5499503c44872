/*
 * Stores the given ViewModelProvider.Factory straight into a NotificationSettingActivity's
 * viewModelFactory field, passing null through unchanged.
 */
package com.dralelix.app.seller.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class NotificationSettingActivityInjector {
    public static void injectViewModelFactory(NotificationSettingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
