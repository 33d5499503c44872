/*
 * Produces the ViewModelProvider.Factory that is injected into the activity. It reads a
 * LogisticViewModelFactory from its provider and lets LogisticModule.provideFactory expose it as
 * that interface, throwing if the module returns null. This is the outermost link of the
 * component's chain, and the component caches its first result.
 */
package com.dralelix.app.seller.logisticmanagement.module;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.logisticmanagement.factory.LogisticViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory>{
    private final LogisticModule logisticModule;
    private final Provider<LogisticViewModelFactory> factoryProvider;

    @Override
    public ViewModelProvider.Factory get(){
        return this.provideFactory();
    }

    public ViewModelFactoryProvider(LogisticModule logisticModule, Provider<LogisticViewModelFactory> factoryProvider){
        this.logisticModule = logisticModule;
        this.factoryProvider = factoryProvider;
    }

    public ViewModelProvider.Factory provideFactory(){
        // Forwards to the static form with the stored module and provider.
        return provideFactory(this.logisticModule, this.factoryProvider);
    }

    public static ViewModelProvider.Factory provideFactory(LogisticModule module, Provider<LogisticViewModelFactory> factoryProvider){
        // Each call reads the factory provider, which for ViewModelFactoryCreator builds a new
        // LogisticViewModelFactory.
        return provideFactory(module, factoryProvider.get());
    }

    public static ViewModelFactoryProvider create(LogisticModule module, Provider<LogisticViewModelFactory> factoryProvider){
        return new ViewModelFactoryProvider(module, factoryProvider);
    }

    /**
     * If LogisticModule.provideFactory returns null, this throws NullPointerException instead of
     * the activity receiving null.
     */
    public static ViewModelProvider.Factory provideFactory(LogisticModule module, LogisticViewModelFactory factory){
        return Preconditions.checkNotNull(module.provideFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
