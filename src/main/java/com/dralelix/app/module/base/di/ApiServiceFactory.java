/*
 * Dagger factory for AccountApi: each get() asks the ApiClient provider for a client and hands it
 * to ApiModule.createApi.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.AccountApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<AccountApi> {
    private final ApiModule module;
    private final Provider<ApiClient> webApiClientProvider;

    public ApiServiceFactory(ApiModule module, Provider<ApiClient> webApiClientProvider) {
        this.module = module;
        this.webApiClientProvider = webApiClientProvider;
    }

    @Override
    public AccountApi get() {
        // No caching happens here, and the ApiClient provider is queried again on every call.
        return provideApi(module, webApiClientProvider);
    }

    public static AccountApi provideApi(ApiModule module, Provider<ApiClient> webApiClientProvider) {
        return proxyCreateApi(module, webApiClientProvider.get());
    }

    public static ApiServiceFactory create(ApiModule module, Provider<ApiClient> webApiClientProvider) {
        return new ApiServiceFactory(module, webApiClientProvider);
    }

    public static AccountApi proxyCreateApi(ApiModule instance, ApiClient webApiClient) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if createApi
        // returns null, so a null service never reaches injected code.
        return Preconditions.checkNotNull(instance.createApi(webApiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
