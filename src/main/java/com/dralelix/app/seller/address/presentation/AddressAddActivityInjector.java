/*
 * Assigns the view-model factory straight into AddressAddActivity's field, replacing any earlier
 * value, so that field must be visible from this package.
 */
package com.dralelix.app.seller.address.presentation;

import android.arch.lifecycle.ViewModelProvider;

public final class AddressAddActivityInjector {

    /**
     * Injects a {@link AddressAddActivity} with a {@link
     * ViewModelProvider.Factory}.
     */
    public static void injectViewModelFactory(AddressAddActivity instance,
                                              ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

}
