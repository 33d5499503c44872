/*
 * Supplies the NotificationApi by resolving the ApiClient provider and letting
 * NotificationModule.createApi build the service through apiClient.create(NotificationApi.class).
 * Each get() resolves the client again and asks the module for the service. A null service raises
 * NullPointerException in proxyProvideApi.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.NotificationApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationApiFactory implements Factory<NotificationApi> {
  private final NotificationModule module;

  private final Provider<ApiClient> apiClient;

  public NotificationApiFactory(NotificationModule module, Provider<ApiClient> apiClient) {
    this.module = module;
    this.apiClient = apiClient;
  }

  @Override
  public NotificationApi get() {
    return provideApi(module, apiClient);
  }

  public static NotificationApi provideApi(NotificationModule instance,
      Provider<ApiClient> apiClient) {
    // The client is resolved before the module is called, so a failing ApiClient provider stops
    // the chain here.
    return proxyProvideApi(instance, apiClient.get());
  }

  public static NotificationApiFactory create(NotificationModule instance,
      Provider<ApiClient> apiClient) {
    return new NotificationApiFactory(instance, apiClient);
  }

  public static NotificationApi proxyProvideApi(NotificationModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(instance.createApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
