/*
 * Obtains an ApiClient from its provider on each get and passes it to
 * CheckUpdateModule.provideCheckUpdateApi, returning the result after a null check. Calls run from
 * get to provide, provideFromProvider and provideChecked. The static variants let a caller skip
 * the instance by passing the module with either a provider or a ready client. Neither the client
 * nor the API is stored, so repeated gets ask the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves UpdateCheckApi from CheckUpdateModule.
 */
public final class ProvideCheckUpdateApiFactory implements Factory<UpdateCheckApi> {
    private final CheckUpdateModule module;

    private final Provider<ApiClient> apiProvider;

    public ProvideCheckUpdateApiFactory(CheckUpdateModule module, Provider<ApiClient> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public UpdateCheckApi get() {
        return provide();
    }

    public UpdateCheckApi provide() {
        return provideFromProvider(module, apiProvider);
    }

    public static UpdateCheckApi provideFromProvider(CheckUpdateModule module, Provider<ApiClient> apiProvider) {
        return provideChecked(module, apiProvider.get());
    }

    public static ProvideCheckUpdateApiFactory create(CheckUpdateModule module, Provider<ApiClient> apiProvider) {
        return new ProvideCheckUpdateApiFactory(module, apiProvider);
    }

    public static UpdateCheckApi provideChecked(CheckUpdateModule module, ApiClient apiClient) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCheckUpdateApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
