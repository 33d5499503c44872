/*
 * Adapts OnboardingModule.provideViewModelFactory to a Factory<ViewModelProvider.Factory>. get()
 * reads a framework ViewModelFactory from the provider, passes it to the onboarding module and
 * rejects a null result. The class keeps only its two constructor arguments and caches nothing, so
 * each get() asks the provider and the module again.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.framework.core.factory.ViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    /**
     * The module whose provideViewModelFactory decides which ViewModelProvider.Factory is
     * returned.
     */
    private final OnboardingModule module;

    private final Provider<ViewModelFactory> provider;

    public ViewModelFactoryProvider(OnboardingModule module,
                                    Provider<ViewModelFactory> provider) {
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
            OnboardingModule module, Provider<ViewModelFactory> provider) {
        // The provider is queried first; if it throws, the module method is never reached.
        return provideChecked(module, provider.get());
    }

    public static ViewModelFactoryProvider create(
            OnboardingModule module, Provider<ViewModelFactory> provider) {
        // Stores both arguments unchecked, so a null one fails only on the first get().
        return new ViewModelFactoryProvider(module, provider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static ViewModelProvider.Factory provideChecked(
            OnboardingModule module, com.dralelix.framework.core.factory.ViewModelFactory factory) {
        return Preconditions.checkNotNull(
                module.provideViewModelFactory(factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
