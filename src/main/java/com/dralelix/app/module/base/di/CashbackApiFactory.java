/*
 * Supplies the CashbackApi by resolving an ApiClient and passing it to
 * CashbackModule.provideCashbackApi, which asks the client to create a CashbackApi from its class
 * object. get() goes through the static provideInstance, which calls proxyProvideCashbackApi for
 * the module call and its null check.
 */
package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import com.dralelix.app.module.data.datasource.webapi.service.CashbackApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashbackApiFactory implements Factory<CashbackApi> {
  private final CashbackModule module;

  private final Provider<ApiClient> apiClientProvider;

  public CashbackApiFactory(CashbackModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CashbackApi get() {
    return provideInstance(module, apiClientProvider);
  }

  /**
   * The ApiClient provider is asked on every call and the module method runs each time; no result
   * is kept here.
   */
  public static CashbackApi provideInstance(
      CashbackModule module, Provider<ApiClient> apiClientProvider) {
    return proxyProvideCashbackApi(module, apiClientProvider.get());
  }

  public static CashbackApiFactory create(
      CashbackModule module, Provider<ApiClient> apiClientProvider) {
    return new CashbackApiFactory(module, apiClientProvider);
  }

  public static CashbackApi proxyProvideCashbackApi(CashbackModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCashbackApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
