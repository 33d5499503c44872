/*
 * Produces the FeedbackApi by fetching an ApiClient from its provider and passing it to
 * FeedbackModule.provideFeedbackApi, which creates the service from that client. The client is
 * obtained on each get rather than at construction. Neither the client nor the service is kept, so
 * every get triggers a new create call on the client.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.FeedbackApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackApiFactory implements Factory<FeedbackApi> {
    private final FeedbackModule module;

    private final Provider<ApiClient> apiProvider;

    public FeedbackApiFactory(FeedbackModule module, Provider<ApiClient> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public FeedbackApi get() {
        return provide();
    }

    public FeedbackApi provide() {
        return provideFromProvider(module, apiProvider);
    }

    public static FeedbackApi provideFromProvider(FeedbackModule module, Provider<ApiClient> apiProvider) {
        return provideChecked(module, apiProvider.get());
    }

    public static FeedbackApiFactory create(FeedbackModule module, Provider<ApiClient> apiProvider) {
        return new FeedbackApiFactory(module, apiProvider);
    }

    public static FeedbackApi provideChecked(FeedbackModule module, ApiClient
            apiClient) {
        // A null service from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFeedbackApi(apiClient), "Cannot " +
                "return null from a non-@Nullable @Provides method");
    }
}
