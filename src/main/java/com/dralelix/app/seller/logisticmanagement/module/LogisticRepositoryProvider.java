/*
 * Supplies a GetLogisticProviderInteractor by asking LogisticModule to build one from a
 * WishlistRepository. get goes through two static layers: the first pulls the repository from its
 * provider, and the second calls the module and rejects a null result. Nothing is cached here; the
 * component wraps this class in DoubleCheck so that the module is asked only once.
 */
package com.dralelix.app.seller.logisticmanagement.module;

import com.dralelix.app.module.biz.logistic.GetLogisticProviderInteractor;
import com.dralelix.app.module.biz.repository.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticRepositoryProvider implements Factory<GetLogisticProviderInteractor>{
    private final LogisticModule logisticModule;
    private final Provider<WishlistRepository> apiServiceProvider;

    @Override
    public GetLogisticProviderInteractor get(){
        return this.provideRepository();
    }

    public LogisticRepositoryProvider(LogisticModule logisticModule, Provider<WishlistRepository> apiServiceProvider){
        this.logisticModule = logisticModule;
        this.apiServiceProvider = apiServiceProvider;
    }

    public GetLogisticProviderInteractor provideRepository(){
        // Forwards to the static form with the stored module and provider.
        return provideRepository(this.logisticModule, this.apiServiceProvider);
    }

    public static GetLogisticProviderInteractor provideRepository(LogisticModule module, Provider<WishlistRepository> apiServiceProvider){
        // Reads the repository provider on every call, so an uncached provider would be asked anew
        // each time.
        return provideRepository(module, apiServiceProvider.get());
    }

    public static LogisticRepositoryProvider create(LogisticModule module, Provider<WishlistRepository> apiServiceProvider){
        return new LogisticRepositoryProvider(module, apiServiceProvider);
    }

    /**
     * If LogisticModule.provideRepository returns null, this throws NullPointerException with the
     * message below instead of passing null to callers.
     */
    public static GetLogisticProviderInteractor provideRepository(LogisticModule module, WishlistRepository apiService){
        return Preconditions.checkNotNull(module.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
