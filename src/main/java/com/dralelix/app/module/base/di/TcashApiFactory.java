/*
 * Supplies a TcashApi by getting an ApiClient from its provider and passing it to
 * TcashModule.provideTcashApi, which calls create on the client with the TcashApi interface.
 * Control runs get → provide → provideFromProviders, where the client is resolved, →
 * provideChecked. There the module is called, and a null result raises NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.TcashApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcashApiFactory implements Factory<TcashApi> {
  private final TcashModule module;

  private final Provider<ApiClient> apiClientProvider;

  public TcashApiFactory(TcashModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TcashApi get() {
    return provide();
  }

  public TcashApi provide() {
    return provideFromProviders(module, apiClientProvider);
  }

  public static TcashApi provideFromProviders(TcashModule module,
      Provider<ApiClient> apiClientProvider) {
    // The ApiClient is resolved on each call rather than at construction, so the factory keeps no
    // client of its own.
    return provideChecked(module, apiClientProvider.get());
  }

  public static TcashApiFactory create(TcashModule module, Provider<ApiClient> apiClientProvider) {
    return new TcashApiFactory(module, apiClientProvider);
  }

  public static TcashApi provideChecked(TcashModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideTcashApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
