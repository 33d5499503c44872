/*
 * Supplies the ProductApi service by passing the ApiClient from its provider to
 * ProductListingModule.createProductApiService. That method asks the client to implement the
 * ProductApi interface. The ApiClient provider is unwrapped only when get() runs, and the service
 * that comes back is null-checked before it is returned.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.ProductApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductApiServiceFactory implements Factory<ProductApi> {
  private final ProductListingModule module;

  /**
   * This provider is queried on every get(). Whether the same ApiClient comes back each time
   * depends on how the provider is bound.
   */
  private final Provider<ApiClient> webApiProvider;

  public ProductApiServiceFactory(ProductListingModule module,
      Provider<ApiClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public ProductApi get() {
    return provideProductApiService(module, webApiProvider);
  }

  public static ProductApi provideProductApiService(ProductListingModule instance,
      Provider<ApiClient> webApiProvider) {
    return proxyProvideProductApiService(instance, webApiProvider.get());
  }

  public static ProductApiServiceFactory create(ProductListingModule module,
      Provider<ApiClient> webApiProvider) {
    return new ProductApiServiceFactory(module, webApiProvider);
  }

  /**
   * Callers that already hold an ApiClient can call this directly and skip the Provider. The null
   * check still applies.
   */
  public static ProductApi proxyProvideProductApiService(ProductListingModule instance,
      ApiClient webApi) {
    return Preconditions.checkNotNull(
        instance.createProductApiService(webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
