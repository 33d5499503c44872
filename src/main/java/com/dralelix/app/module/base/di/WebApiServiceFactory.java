/*
 * Supplies the ProductApi2 service by resolving an ApiClient from its provider and passing it to
 * ProductModule.createApi, then null-checking the result. The ApiClient is looked up on every
 * get() call rather than when the factory is constructed.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebApiServiceFactory implements Factory<ProductApi2> {
  private final ProductModule module;

  /**
   * Held unresolved until get() runs; each get() fetches an ApiClient from it again.
   */
  private final Provider<ApiClient> webApiProvider;

  public WebApiServiceFactory(ProductModule module, Provider<ApiClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public ProductApi2 get() {
    return provideWebApiService(module, webApiProvider);
  }

  public static WebApiServiceFactory create(ProductModule module,
      Provider<ApiClient> webApiProvider) {
    return new WebApiServiceFactory(module, webApiProvider);
  }

  public static ProductApi2 provideWebApiService(ProductModule instance,
      Provider<ApiClient> webApiProvider) {
    // The provider's get() runs before createApi, so any failure to obtain an ApiClient happens
    // first.
    return provideWebApiServiceInstance(instance, webApiProvider.get());
  }

  public static ProductApi2 provideWebApiServiceInstance(ProductModule instance,
      ApiClient webApi) {
    // A null from createApi becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createApi(webApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
