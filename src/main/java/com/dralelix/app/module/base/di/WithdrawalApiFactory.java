/*
 * Supplies a WithdrawalApi by taking an ApiClient from the stored provider and passing it to
 * WithdrawalModule.createWithdrawalApi, which asks the client to create the service. get() follows
 * the same chain on each call: the instance provideWithdrawalApi(), then the provider overload,
 * then the ApiClient overload that null-checks the result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalApiFactory implements Factory<WithdrawalApi> {
    private final WithdrawalModule module;
    private final Provider<ApiClient> webApiProvider;

    public WithdrawalApiFactory(WithdrawalModule withdrawalModule, Provider<ApiClient> provider) {
        this.module = withdrawalModule;
        this.webApiProvider = provider;
    }

    @Override // javax.inject.Provider
    public WithdrawalApi get() {
        return provideWithdrawalApi();
    }

    public static WithdrawalApiFactory create(WithdrawalModule withdrawalModule, Provider<ApiClient> provider) {
        return new WithdrawalApiFactory(withdrawalModule, provider);
    }

    public WithdrawalApi provideWithdrawalApi() {
        return provideWithdrawalApi(this.module, this.webApiProvider);
    }

    public static WithdrawalApi provideWithdrawalApi(WithdrawalModule withdrawalModule, Provider<ApiClient> provider) {
        // Reading the provider here means each get() asks it again for a client; whether that
        // yields a new client is up to the provider.
        return provideWithdrawalApi(withdrawalModule, provider.get());
    }

    public static WithdrawalApi provideWithdrawalApi(WithdrawalModule withdrawalModule, ApiClient apiClient) {
        return Preconditions.checkNotNull(withdrawalModule.createWithdrawalApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
