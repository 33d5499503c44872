/*
 * Produces the FavoriteApi service by pulling an ApiClient from its provider and passing it to
 * FavoriteModule.provideFavoriteApi, which creates the service from that client. The ApiClient is
 * fetched on every get, not at construction, so the provider need not be ready until the first
 * request. Nothing is stored between calls.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.FavoriteApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteApiFactory implements Factory<FavoriteApi> {
    private final FavoriteModule module;

    private final Provider<ApiClient> apiProvider;

    public FavoriteApiFactory(FavoriteModule module, Provider<ApiClient> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public FavoriteApi get() {
        return provide();
    }

    public FavoriteApi provide() {
        return provideFromProvider(module, apiProvider);
    }

    public static FavoriteApi provideFromProvider(FavoriteModule module, Provider<ApiClient> apiProvider) {
        // apiProvider.get() runs here once per call, and any exception it throws propagates out of
        // get.
        return provideChecked(module, apiProvider.get());
    }

    public static FavoriteApiFactory create(FavoriteModule module, Provider<ApiClient> apiProvider) {
        return new FavoriteApiFactory(module, apiProvider);
    }

    public static FavoriteApi provideChecked(FavoriteModule module, ApiClient apiClient) {
        return Preconditions.checkNotNull(module.provideFavoriteApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
