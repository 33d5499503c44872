/*
 * Resolves two dependencies on each get, the UpdateCheckApi and the mapper from CheckUpdateApiDto
 * to UpdateInfo, and hands both to CheckUpdateModule.provideCheckUpdateRepository. The constructor
 * only stores the providers, so neither is queried until the first get. The result is not cached,
 * so every get asks the module again. The static provideFromProviders and provideChecked offer the
 * same build for callers holding providers or ready objects.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.update.UpdateInfo;
import com.dralelix.app.module.biz.repository.PaymentRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a PaymentRepository built by CheckUpdateModule from the update-check API and its mapper.
 */
public final class ProvideCheckUpdateRepositoryFactory implements Factory<PaymentRepository> {
    private final CheckUpdateModule module;

    private final Provider<UpdateCheckApi> apiProvider;

    /**
     * Supplies the CheckUpdateApiDto-to-UpdateInfo mapper, which provideChecked receives as its
     * repository parameter.
     */
    private final Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> repositoryProvider;

    public ProvideCheckUpdateRepositoryFactory(CheckUpdateModule module,
            Provider<UpdateCheckApi> apiProvider,
            Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> repositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public PaymentRepository get() {
        return provide();
    }

    public PaymentRepository provide() {
        return provideFromProviders(module, apiProvider, repositoryProvider);
    }

    public static PaymentRepository provideFromProviders(
            CheckUpdateModule module,
            Provider<UpdateCheckApi> apiProvider,
            Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> repositoryProvider) {
        // The API provider is queried before the mapper provider, following Java's left-to-right
        // argument evaluation; an exception from the first skips the second.
        return provideChecked(module, apiProvider.get(), repositoryProvider.get());
    }

    public static ProvideCheckUpdateRepositoryFactory create(
            CheckUpdateModule module,
            Provider<UpdateCheckApi> apiProvider,
            Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> repositoryProvider) {
        return new ProvideCheckUpdateRepositoryFactory(module, apiProvider, repositoryProvider);
    }

    public static PaymentRepository provideChecked(CheckUpdateModule module,
                                                    UpdateCheckApi apiService, Mapper<CheckUpdateApiDto, UpdateInfo>
                                                            repository) {
        // A null from the module becomes a NullPointerException with this message, so get never
        // returns null.
        return Preconditions.checkNotNull(module.provideCheckUpdateRepository(apiService, repository), "Cannot return null " +
                "from a non-@Nullable @Provides method");
    }
}
