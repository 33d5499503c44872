/*
 * Supplies the CartApi by resolving an ApiClient from its provider and passing it to
 * CartModule.provideCartApi, which asks the client to create a CartApi from its class object.
 * get() and provideInstance only forward; proxyProvideCartApi holds the null check.
 */
package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import com.dralelix.app.module.data.datasource.webapi.service.CartApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartApiFactory implements Factory<CartApi> {
  private final CartModule module;

  private final Provider<ApiClient> apiClientProvider;

  public CartApiFactory(CartModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CartApi get() {
    return provideInstance(module, apiClientProvider);
  }

  /**
   * The provider and CartModule.provideCartApi run again on every call; nothing here keeps the
   * result.
   */
  public static CartApi provideInstance(CartModule module, Provider<ApiClient> apiClientProvider) {
    return proxyProvideCartApi(module, apiClientProvider.get());
  }

  public static CartApiFactory create(CartModule module, Provider<ApiClient> apiClientProvider) {
    return new CartApiFactory(module, apiClientProvider);
  }

  public static CartApi proxyProvideCartApi(CartModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCartApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
