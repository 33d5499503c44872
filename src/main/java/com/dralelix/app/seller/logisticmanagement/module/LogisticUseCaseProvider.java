/*
 * Supplies a GetLogisticByConfirm use case by asking LogisticModule to build one from the same
 * WishlistRepository source the repository provider uses. get reaches the module through two
 * static layers: one reads the repository provider, the other makes the call and rejects null.
 * Caching is left to the DoubleCheck wrapper the component places around this class.
 */
package com.dralelix.app.seller.logisticmanagement.module;

import com.dralelix.app.module.biz.logistic.GetLogisticByConfirm;
import com.dralelix.app.module.biz.repository.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticUseCaseProvider implements Factory<GetLogisticByConfirm>{
    private final LogisticModule logisticModule;
    private final Provider<WishlistRepository> apiServiceProvider;

    @Override
    public GetLogisticByConfirm get(){
        return this.provideUseCase();
    }

    public LogisticUseCaseProvider(LogisticModule logisticModule, Provider<WishlistRepository> apiServiceProvider){
        this.logisticModule = logisticModule;
        this.apiServiceProvider = apiServiceProvider;
    }

    public GetLogisticByConfirm provideUseCase(){
        // Forwards to the static form with the stored module and provider.
        return provideUseCase(this.logisticModule, this.apiServiceProvider);
    }

    public static GetLogisticByConfirm provideUseCase(LogisticModule module, Provider<WishlistRepository> apiServiceProvider){
        // The repository is fetched on each call, before the module is asked.
        return provideUseCase(module, apiServiceProvider.get());
    }

    public static LogisticUseCaseProvider create(LogisticModule module, Provider<WishlistRepository> apiServiceProvider){
        return new LogisticUseCaseProvider(module, apiServiceProvider);
    }

    public static GetLogisticByConfirm provideUseCase(LogisticModule module, WishlistRepository apiService){
        // If LogisticModule.provideUseCase returns null, this throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.provideUseCase(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
