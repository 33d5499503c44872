/*
 * Adapts WebviewModule.provideViewModelFactory to a Factory<ViewModelProvider.Factory>. get()
 * takes a framework ViewModelFactory from the provider, runs it through the module and rejects
 * null. This class stores nothing. WebviewComponentImpl wraps it in DoubleCheck, so
 * WebviewActivity injections from one component receive the same factory object.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.framework.core.factory.ViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final WebviewModule module;

    /**
     * Read on every get() call, so this class holds no reference to a built factory.
     */
    private final Provider<ViewModelFactory> provider;

    public WebviewFactoryProvider(
            WebviewModule module, Provider<ViewModelFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provide();
    }

    public ViewModelProvider.Factory provide() {
        return provideFromProvider(module, provider);
    }

    public static ViewModelProvider.Factory provideFromProvider(
            WebviewModule module, Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
        // The framework factory is obtained before the module runs; a provider exception passes
        // straight through.
        return provideChecked(module, provider.get());
    }

    public static WebviewFactoryProvider create(
            WebviewModule module, Provider<com.dralelix.framework.core.factory.ViewModelFactory> provider) {
        // No argument checks are made; a null module or provider surfaces on the first get().
        return new WebviewFactoryProvider(module, provider);
    }

    public static ViewModelProvider.Factory provideChecked(
            WebviewModule module, com.dralelix.framework.core.factory.ViewModelFactory viewModelFactory) {
        // A null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideViewModelFactory(viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
