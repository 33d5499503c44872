/*
 * Supplies the WishlistRepository built by LogisticModule.createLogisticUseCase from seven
 * dependencies, each held as a Provider. get() and provideLogisticUseCase() pass all providers to
 * the static Provider overload, which calls get() on every one of them and forwards the resolved
 * values to the value overload; that overload calls the module and rejects a null result. Because
 * nothing is cached and the module builds a new LogisticRepositoryImpl each time, every get()
 * yields a distinct repository and asks each dependency provider again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticUseCaseFactory implements Factory<WishlistRepository> {
    /**
     * Only createLogisticUseCase is invoked on this module.
     */
    private final LogisticModule module;
    private final Provider<LogisticApi> apiProvider;
    private final Provider<Mapper<SearchHistory, Logistic>> mapperProvider;
    private final Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> dtoMapperProvider;
    /**
     * Unlike the API and mapper inputs, the DAO and the TokenPreference have no matching method in
     * LogisticModule, so their providers come from elsewhere.
     */
    private final Provider<SearchHistoryDao> daoProvider;
    private final Provider<Mapper<LogisticItemDto, LogisticCompany>> itemProvider;
    private final Provider<Mapper<BaseDto, LogisticResult>> recordProvider;
    private final Provider<TokenPreference> tokenPreferenceProvider;

    /**
     * The eight arguments are stored unchecked; a null provider surfaces only when get()
     * dereferences it.
     */
    public LogisticUseCaseFactory(
            LogisticModule module,
            Provider<LogisticApi> apiProvider,
            Provider<Mapper<SearchHistory, Logistic>> mapperProvider,
            Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> dtoMapperProvider,
            Provider<SearchHistoryDao> daoProvider,
            Provider<Mapper<LogisticItemDto, LogisticCompany>> itemProvider,
            Provider<Mapper<BaseDto, LogisticResult>> recordProvider,
            Provider<TokenPreference> tokenPreferenceProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.dtoMapperProvider = dtoMapperProvider;
        this.daoProvider = daoProvider;
        this.itemProvider = itemProvider;
        this.recordProvider = recordProvider;
        this.tokenPreferenceProvider = tokenPreferenceProvider;
    }

    /**
     * Instance shortcut so get() can delegate without passing any arguments.
     */
    public WishlistRepository provideLogisticUseCase() {
        return provideLogisticUseCase(module, apiProvider, mapperProvider, dtoMapperProvider, daoProvider,
                itemProvider, recordProvider, tokenPreferenceProvider);
    }

    public static LogisticUseCaseFactory create(
            LogisticModule module,
            Provider<LogisticApi> apiProvider,
            Provider<Mapper<SearchHistory, Logistic>> mapperProvider,
            Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> dtoMapperProvider,
            Provider<SearchHistoryDao> daoProvider,
            Provider<Mapper<LogisticItemDto, LogisticCompany>> itemProvider,
            Provider<Mapper<BaseDto, LogisticResult>> recordProvider,
            Provider<TokenPreference> tokenPreferenceProvider
    ) {
        return new LogisticUseCaseFactory(module, apiProvider, mapperProvider, dtoMapperProvider, daoProvider,
                itemProvider, recordProvider, tokenPreferenceProvider);
    }

    /**
     * Providers are resolved left to right: API, entity mapper, DTO mapper, DAO, item mapper,
     * record mapper, token preference. Java evaluates arguments in that order, so if one provider
     * throws, the later ones are never asked.
     */
    public static WishlistRepository provideLogisticUseCase(
            LogisticModule module,
            Provider<LogisticApi> apiProvider,
            Provider<Mapper<SearchHistory, Logistic>> mapperProvider,
            Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> dtoMapperProvider,
            Provider<SearchHistoryDao> daoProvider,
            Provider<Mapper<LogisticItemDto, LogisticCompany>> itemProvider,
            Provider<Mapper<BaseDto, LogisticResult>> recordProvider,
            Provider<TokenPreference> tokenPreferenceProvider
    ) {
        return provideLogisticUseCase(module, apiProvider.get(), mapperProvider.get(), dtoMapperProvider.get(), daoProvider.get(),
                itemProvider.get(), recordProvider.get(), tokenPreferenceProvider.get());
    }

    /**
     * Parameters keep the provider names but hold resolved values, forwarded unchanged and in the
     * same order to createLogisticUseCase.
     */
    public static WishlistRepository provideLogisticUseCase(
            LogisticModule module,
            LogisticApi apiProvider, Mapper<SearchHistory, Logistic> mapperProvider,
            Mapper<LogisticApiDto.LogisticProvider, SearchHistory> dtoMapperProvider,
            SearchHistoryDao daoProvider,
            Mapper<LogisticItemDto, LogisticCompany> itemProvider,
            Mapper<BaseDto, LogisticResult> recordProvider,
            TokenPreference tokenPreferenceProvider
    ) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticUseCase(apiProvider, mapperProvider, dtoMapperProvider, daoProvider,
                itemProvider, recordProvider, tokenPreferenceProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call rebuilds the repository; callers that need a single shared repository must keep
     * the returned object.
     */
    @Override
    public WishlistRepository get() {
        return provideLogisticUseCase();
    }
}
