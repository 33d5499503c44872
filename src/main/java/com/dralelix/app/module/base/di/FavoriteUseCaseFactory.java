/*
 * Assembles the favorites repository, typed as ConfigRepository, from seven inputs: a
 * FavoriteModule and six providers. The providers supply the FavoriteApi, the list, add, delete
 * and check mappers, and the TokenPreference. Construction only stores the providers; on each get,
 * provideFromProviders calls every provider's get in argument order and passes the results to
 * provideChecked, which has the module build a FavoriteRepositoryImpl. The providers are resolved
 * per call and the result is not cached, so each get yields a new repository. A provider that
 * throws stops the build before the module is reached.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.FavoriteList;
import com.dralelix.app.module.biz.entities.operation.OperationResult;
import com.dralelix.app.module.biz.entities.operation.ResultFlag;
import com.dralelix.app.module.biz.repository.ConfigRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto;
import com.dralelix.app.module.data.datasource.webapi.service.FavoriteApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteUseCaseFactory implements Factory<ConfigRepository> {
    private final FavoriteModule module;

    private final Provider<FavoriteApi> apiProvider;

    private final Provider<Mapper<FavoriteListDto, FavoriteList>> favoriteListProvider;

    private final Provider<Mapper<AddToFavoriteDto, OperationResult>> addFavoriteProvider;

    private final Provider<Mapper<DeleteFavoriteDto, OperationResult>> deleteFavoriteProvider;

    private final Provider<Mapper<FavoriteCheckDto, ResultFlag>> checkFavoriteProvider;

    /**
     * Supplies the TokenPreference that provideFavoriteRepository receives as its last argument,
     * named executor there.
     */
    private final Provider<TokenPreference> tokenPreferenceProvider;

    /**
     * Stores the providers without calling them, so their dependencies need not exist yet. No null
     * check is made on the providers; a null one surfaces only as a NullPointerException at the
     * first get.
     */
    public FavoriteUseCaseFactory(FavoriteModule module, Provider<FavoriteApi> apiProvider,
                                  Provider<Mapper<FavoriteListDto, FavoriteList>> favoriteListProvider,
                                  Provider<Mapper<AddToFavoriteDto, OperationResult>> addFavoriteProvider,
                                  Provider<Mapper<DeleteFavoriteDto, OperationResult>> deleteFavoriteProvider,
                                  Provider<Mapper<FavoriteCheckDto, ResultFlag>> checkFavoriteProvider,
                                  Provider<TokenPreference> tokenPreferenceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.favoriteListProvider = favoriteListProvider;
        this.addFavoriteProvider = addFavoriteProvider;
        this.deleteFavoriteProvider = deleteFavoriteProvider;
        this.checkFavoriteProvider = checkFavoriteProvider;
        this.tokenPreferenceProvider = tokenPreferenceProvider;
    }

    @Override // javax.inject.Provider
    public ConfigRepository get() {
        return provide();
    }

    public ConfigRepository provide() {
        return provideFromProviders(module, apiProvider, favoriteListProvider, addFavoriteProvider,
                deleteFavoriteProvider, checkFavoriteProvider, tokenPreferenceProvider);
    }

    public static ConfigRepository provideFromProviders(
            FavoriteModule module, Provider<FavoriteApi> apiProvider,
            Provider<Mapper<FavoriteListDto, FavoriteList>> favoriteListProvider,
            Provider<Mapper<AddToFavoriteDto, OperationResult>> addFavoriteProvider,
            Provider<Mapper<DeleteFavoriteDto, OperationResult>> deleteFavoriteProvider,
            Provider<Mapper<FavoriteCheckDto, ResultFlag>> checkFavoriteProvider,
            Provider<TokenPreference> tokenPreferenceProvider) {
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order: api, list, add, delete, check, token. If one throws, the later ones are never
        // called.
        return provideChecked(
                module, apiProvider.get(), favoriteListProvider.get(), addFavoriteProvider.get(),
                deleteFavoriteProvider.get(), checkFavoriteProvider.get(),
                tokenPreferenceProvider.get());
    }

    /**
     * Same as the constructor, with the same argument order; it does not query any provider.
     */
    public static FavoriteUseCaseFactory create(
            FavoriteModule module, Provider<FavoriteApi> apiProvider,
            Provider<Mapper<FavoriteListDto, FavoriteList>> favoriteListProvider,
            Provider<Mapper<AddToFavoriteDto, OperationResult>> addFavoriteProvider,
            Provider<Mapper<DeleteFavoriteDto, OperationResult>> deleteFavoriteProvider,
            Provider<Mapper<FavoriteCheckDto, ResultFlag>> checkFavoriteProvider,
            Provider<TokenPreference> tokenPreferenceProvider) {
        return new FavoriteUseCaseFactory(module, apiProvider, favoriteListProvider, addFavoriteProvider,
                deleteFavoriteProvider, checkFavoriteProvider, tokenPreferenceProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds the concrete objects. The
     * module receives them unchanged, and a null repository from it raises a NullPointerException
     * with the message below.
     */
    public static ConfigRepository provideChecked(
            FavoriteModule module, FavoriteApi service, Mapper<FavoriteListDto, FavoriteList> favoriteList,
            Mapper<AddToFavoriteDto, OperationResult> addFavorite, Mapper<DeleteFavoriteDto, OperationResult> deleteFavorite,
            Mapper<FavoriteCheckDto, ResultFlag> checkFavorite, TokenPreference executor) {
        return Preconditions.checkNotNull(module.provideFavoriteRepository(service, favoriteList, addFavorite, deleteFavorite, checkFavorite, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
