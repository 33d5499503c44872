/*
 * Supplies the MessagingApi. On each get it resolves an ApiClient from its Provider and passes it
 * to MessagingModule.createMessagingApi, which calls ApiClient.create with the MessagingApi class.
 * A null result is rejected with a NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.MessagingApi;
import com.dralelix.framework.core.webapi.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMessagingApiFactory
    implements Factory<MessagingApi> {
  private final MessagingModule messagingModule;

  /**
   * Held as a Provider so the ApiClient is looked up lazily, once per get call.
   */
  private final Provider<ApiClient> webApiProvider;

  public ProvideMessagingApiFactory(
      MessagingModule messagingModule, Provider<ApiClient> webApiProvider) {
    this.messagingModule = messagingModule;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public MessagingApi get() {
    return provideMessagingApi(messagingModule, webApiProvider);
  }

  public static MessagingApi provideMessagingApi(
      MessagingModule instance, Provider<ApiClient> webApiProvider) {
    // The ApiClient is resolved before entering the proxy, so any failure in obtaining it surfaces
    // here rather than in createMessagingApi.
    return proxyProvideMessagingApi(instance, webApiProvider.get());
  }

  public static ProvideMessagingApiFactory create(
      MessagingModule messagingModule, Provider<ApiClient> webApiProvider) {
    return new ProvideMessagingApiFactory(messagingModule, webApiProvider);
  }

  public static MessagingApi proxyProvideMessagingApi(
      MessagingModule instance, ApiClient webApi) {
    return Preconditions.checkNotNull(
        instance.createMessagingApi(webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
