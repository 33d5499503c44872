/*
 * Supplies the SellerOrderApi service by taking an ApiClient from its provider and passing it to
 * SellerOrderModule.provideSellerOrderApi, which has the client create the interface
 * implementation. The client is fetched on every get() and never stored, so each call uses
 * whatever the ApiClient binding yields at that moment.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.SellerOrderApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerOrderApiFactory implements Factory<SellerOrderApi> {
  private final SellerOrderModule module;

  /**
   * Resolved inside provideSellerOrderApi, not in the constructor, so building this factory
   * creates no client.
   */
  private final Provider<ApiClient> webApiProvider;

  public SellerOrderApiFactory(SellerOrderModule module, Provider<ApiClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SellerOrderApi get() {
    return provideSellerOrderApi();
  }

  public SellerOrderApi provideSellerOrderApi() {
    return provideSellerOrderApi(module, webApiProvider);
  }

  public static SellerOrderApi provideSellerOrderApi(SellerOrderModule module,
      Provider<ApiClient> webApiProvider) {
    return proxyProvideSellerOrderApi(module, webApiProvider.get());
  }

  public static SellerOrderApiFactory create(SellerOrderModule module,
      Provider<ApiClient> webApiProvider) {
    return new SellerOrderApiFactory(module, webApiProvider);
  }

  public static SellerOrderApi proxyProvideSellerOrderApi(SellerOrderModule instance,
      ApiClient webApi) {
    // Throws NullPointerException with the message below if the client's create returns null.
    return Preconditions.checkNotNull(instance.provideSellerOrderApi(webApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
