/*
 * Writes the two injected dependencies, the view-model factory and the list adapter, directly into
 * AddressListActivity fields. The two setters touch separate fields and do not depend on each
 * other's order.
 */
package com.dralelix.app.seller.address.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.address.presentation.view.adapter.AddressListAdapter;

public final class AddressListActivityInjector {

    /**
     * Injects a {@link AddressListActivity} with a {@link
     * ViewModelProvider.Factory}.
     */
    public static void injectViewModelFactory(AddressListActivity instance,
                                              ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    /**
     * Overwrites whatever adapter the field held before, so the field keeps whichever instance was
     * set last.
     */
    public static void injectListAdapter(AddressListActivity instance,
                                         AddressListAdapter listAdapter) {
        instance.listAdapter = listAdapter;
    }

}
