/*
 * Supplies a StoreApi by fetching an ApiClient from its provider and passing it to
 * StoreModule.provideStoreApi, which calls create on the client with the StoreApi interface. The
 * call path is get → provide → provideFromProviders → provideChecked. The ApiClient is resolved in
 * provideFromProviders, and the null check happens in provideChecked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.StoreApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreApiFactory implements Factory<StoreApi> {
  private final StoreModule module;

  private final Provider<ApiClient> apiClientProvider;

  public StoreApiFactory(StoreModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StoreApi get() {
    return provide();
  }

  public StoreApi provide() {
    return provideFromProviders(module, apiClientProvider);
  }

  public static StoreApi provideFromProviders(StoreModule module,
      Provider<ApiClient> apiClientProvider) {
    // The client is looked up on each call, so every get() asks the module for a new StoreApi from
    // the client current at that moment.
    return provideChecked(module, apiClientProvider.get());
  }

  public static StoreApiFactory create(StoreModule module, Provider<ApiClient> apiClientProvider) {
    return new StoreApiFactory(module, apiClientProvider);
  }

  /**
   * Proxies {@code instance.provideStoreApi(apiClient)} but checks for {@code null}.
   *
   */
  public static StoreApi provideChecked(StoreModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideStoreApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
