/*
 * Supplies the in-storage listing screen's ViewModel, typed as the base ViewModel, by fetching a
 * ListingManagementInStorageViewModel from the held provider and passing it through the module's
 * bindViewModel. The instance path runs get, provide, provideFromProvider, then provideValue. The
 * static methods let callers take the same path without an instance.
 */
package com.dralelix.app.seller.listingmanagement.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InStorageViewModelProvider implements Factory {
    private final ListingManagementInStorageModule module;

    /**
     * Queried anew on every provide call; this class caches no result, so reuse depends only on
     * the provider's own scope.
     */
    private final Provider<ListingManagementInStorageViewModel> provider;

    public InStorageViewModelProvider(ListingManagementInStorageModule module,
                                      Provider<ListingManagementInStorageViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ViewModel provide() {
        return provideFromProvider(module, provider);
    }

    public static ViewModel provideFromProvider(ListingManagementInStorageModule module,
                                                                       Provider<ListingManagementInStorageViewModel> provider) {
        return provideValue(module, provider.get());
    }

    public static InStorageViewModelProvider create(ListingManagementInStorageModule module,
                                                                             Provider<ListingManagementInStorageViewModel> provider) {
        return new InStorageViewModelProvider(module, provider);
    }

    public static ViewModel provideValue(ListingManagementInStorageModule module,
                                                      ListingManagementInStorageViewModel instance) {
        // If bindViewModel returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.bindViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }
}
