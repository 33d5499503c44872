/*
 * Turns the list view model into a plain ViewModel through LogisticModule.provideViewModel, so
 * that it can be stored as the value in the component's class-to-provider map. get first reads the
 * view-model provider, which builds a new instance, and then passes that instance to the module,
 * rejecting a null result. The component keeps the first result through DoubleCheck.
 */
package com.dralelix.app.seller.logisticmanagement.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticViewModelProvider implements Factory<ViewModel>{
    private final LogisticModule logisticModule;
    private final Provider<LogisticListViewModel> logisticListViewModelProvider;

    @Override
    public ViewModel get(){
        return this.provideViewModel();
    }

    public LogisticViewModelProvider(LogisticModule logisticModule, Provider<LogisticListViewModel> logisticListViewModelProvider){
        this.logisticModule = logisticModule;
        this.logisticListViewModelProvider = logisticListViewModelProvider;
    }

    public ViewModel provideViewModel(){
        // Forwards to the static form with the stored module and provider.
        return provideViewModel(this.logisticModule, this.logisticListViewModelProvider);
    }

    public static ViewModel provideViewModel(LogisticModule module, Provider<LogisticListViewModel> logisticListViewModelProvider){
        // Asking the provider builds the view model, so its repository and use case are fetched at
        // this point.
        return provideViewModel(module, logisticListViewModelProvider.get());
    }

    public static LogisticViewModelProvider create(LogisticModule module, Provider<LogisticListViewModel> logisticListViewModelProvider){
        // Takes a provider of LogisticListViewModel; the component passes its
        // LogisticListViewModelFactory here.
        return new LogisticViewModelProvider(module, logisticListViewModelProvider);
    }

    public static ViewModel provideViewModel(LogisticModule module, LogisticListViewModel logisticListViewModel){
        // If LogisticModule.provideViewModel returns null, this throws NullPointerException
        // instead of placing null in the view-model map.
        return Preconditions.checkNotNull(module.provideViewModel(logisticListViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
