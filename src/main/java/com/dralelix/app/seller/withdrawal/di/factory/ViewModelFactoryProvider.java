/*
 * Builds a WithdrawalViewModelFactory from the map of view model classes to their providers, as a
 * Dagger Factory. get calls createFactory, which hands the stored provider to the static
 * provideFactory. provideFactory reads the map once and passes it to a new factory, so each get
 * returns a fresh WithdrawalViewModelFactory built from whatever map the provider returns at that
 * moment.
 */
package com.dralelix.app.seller.withdrawal.di.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a WithdrawalViewModelFactory from the map of view model classes to their providers.
 */
public final class ViewModelFactoryProvider implements Factory<WithdrawalViewModelFactory> {

    /**
     * The map is only fetched when a factory is built, not when this object is constructed.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    @Override
    public WithdrawalViewModelFactory get() {
        return createFactory();
    }

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    public WithdrawalViewModelFactory createFactory() {
        return provideFactory(viewModelsProvider);
    }

    public static WithdrawalViewModelFactory provideFactory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new WithdrawalViewModelFactory(viewModelsProvider.get());
    }

    /**
     * Static creation path that only stores the provider, so no map is read until get is called.
     */
    public static ViewModelFactoryProvider newInstance(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new ViewModelFactoryProvider(viewModelsProvider);
    }
}
