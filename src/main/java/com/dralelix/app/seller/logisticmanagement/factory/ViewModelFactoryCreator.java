/*
 * Turns the class-to-provider map into a LogisticViewModelFactory on demand, and serves as the
 * Provider that ViewModelFactoryProvider reads. Each get reads the map provider again and builds a
 * new factory, so any caching comes only from whatever wraps the consumer, such as the component's
 * DoubleCheck.
 */
package com.dralelix.app.seller.logisticmanagement.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryCreator implements Factory{
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    @Override
    public Object get(){
        return this.createFactory();
    }

    public ViewModelFactoryCreator(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider){
        this.viewModelMapProvider = viewModelMapProvider;
    }

    public LogisticViewModelFactory createFactory(){
        // Forwards to the static form with the stored map provider.
        return createFactory(this.viewModelMapProvider);
    }

    /**
     * Reads the map once per call and passes it to a new LogisticViewModelFactory, so each factory
     * holds the map that existed at its creation.
     */
    public static LogisticViewModelFactory createFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider){
        return new LogisticViewModelFactory(viewModelMapProvider.get());
    }

    public static ViewModelFactoryCreator create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider){
        return new ViewModelFactoryCreator(viewModelMapProvider);
    }
}
