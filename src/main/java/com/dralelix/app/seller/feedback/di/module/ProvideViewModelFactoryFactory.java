/*
 * Produces the ViewModelProvider.Factory that every feedback activity receives. get runs provide
 * and provideInstance, which takes a ViewModelFactory from factoryProvider and passes it to the
 * module's provideViewModelFactory. In the component, factoryProvider is a
 * FeedbackViewModelFactory_Factory built over the class-keyed view-model map. This factory is
 * itself wrapped in DoubleCheck, so one ViewModelProvider.Factory is shared.
 */
package com.dralelix.app.seller.feedback.di.module;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.feedback.factory.ViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final FeedbackModule module;
    private final Provider<ViewModelFactory> factoryProvider;

    public ProvideViewModelFactoryFactory(final FeedbackModule module, final Provider<ViewModelFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public ViewModelProvider.Factory provide() {
        return provideInstance(this.module, this.factoryProvider);
    }

    public static ViewModelProvider.Factory provideInstance(final FeedbackModule feedbackModule, final Provider<ViewModelFactory> factoryProvider) {
        return proxyProvide(feedbackModule, factoryProvider.get());
    }

    public static ProvideViewModelFactoryFactory create(final FeedbackModule feedbackModule, final Provider<ViewModelFactory> factoryProvider) {
        return new ProvideViewModelFactoryFactory(feedbackModule, factoryProvider);
    }

    /**
     * A null from the module throws NullPointerException here rather than reaching an activity's
     * injection.
     */
    public static ViewModelProvider.Factory proxyProvide(final FeedbackModule feedbackModule, final ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(feedbackModule.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModelProvider.Factory get() {
        return this.provide();
    }
}
