/*
 * Supplies an EncryptApi. On each get it takes an ApiClient from its Provider and hands it to
 * ApiModule.createEncryptApi, then null-checks the result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.EncryptApi;
import com.dralelix.framework.core.webapi.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWebApiServiceFactory implements Factory<EncryptApi> {
  private final ApiModule apiModule;

  /**
   * Held as a Provider so the ApiClient is resolved only when get runs, once per call.
   */
  private final Provider<ApiClient> webApiProvider;

  public ProvideWebApiServiceFactory(ApiModule apiModule, Provider<ApiClient> webApiProvider) {
    this.apiModule = apiModule;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public EncryptApi get() {
    return provideWebApiService(apiModule, webApiProvider);
  }

  public static EncryptApi provideWebApiService(
      ApiModule instance, Provider<ApiClient> webApiProvider) {
    // Resolves the client before the proxy call, so a failure in obtaining it surfaces here.
    return proxyProvideWebApiService(instance, webApiProvider.get());
  }

  public static ProvideWebApiServiceFactory create(
      ApiModule apiModule, Provider<ApiClient> webApiProvider) {
    return new ProvideWebApiServiceFactory(apiModule, webApiProvider);
  }

  public static EncryptApi proxyProvideWebApiService(
      ApiModule instance, ApiClient apiClient) {
    // Throws NullPointerException with this message if createEncryptApi returns null, so injectors
    // of EncryptApi never receive null.
    return Preconditions.checkNotNull(
        instance.createEncryptApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
