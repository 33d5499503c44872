/*
 * Supplies a VerificationTokenApi built from an ApiClient: get() pulls a client from the stored
 * provider, then hands it to TokenModule.createTokenApi, which asks the client to create the
 * service. The client is fetched again on every get() call, so whether two calls share a client
 * depends on the provider.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.VerificationTokenApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenApiFactory implements Factory<VerificationTokenApi> {
    private final TokenModule module;
    private final Provider<ApiClient> webApiProvider;

    public TokenApiFactory(TokenModule tokenModule, Provider<ApiClient> provider) {
        this.module = tokenModule;
        this.webApiProvider = provider;
    }

    @Override // javax.inject.Provider
    public VerificationTokenApi get() {
        return provideTokenApi();
    }

    public static TokenApiFactory create(TokenModule tokenModule, Provider<ApiClient> provider) {
        return new TokenApiFactory(tokenModule, provider);
    }

    public VerificationTokenApi provideTokenApi() {
        return provideTokenApi(this.module, this.webApiProvider);
    }

    public static VerificationTokenApi provideTokenApi(TokenModule tokenModule, Provider<ApiClient> provider) {
        // The provider is read here, before the module runs; if its get() throws, createTokenApi
        // is never called.
        return provideTokenApi(tokenModule, provider.get());
    }

    public static VerificationTokenApi provideTokenApi(TokenModule tokenModule, ApiClient apiClient) {
        return Preconditions.checkNotNull(tokenModule.createTokenApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
