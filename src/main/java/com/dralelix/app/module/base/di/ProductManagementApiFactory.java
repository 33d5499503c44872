/*
 * Supplies a ProductManagementApi by resolving an ApiClient from its provider and handing it to
 * ProductDataModule.createProductApiService, then null-checking the result. The ApiClient is
 * looked up only when get() runs, not at construction.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.ProductManagementApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductManagementApiFactory implements Factory<ProductManagementApi> {
  private final ProductDataModule module;

  /**
   * This provider is held unresolved; its ApiClient is fetched on each get() call, not when the
   * factory is built.
   */
  private final Provider<ApiClient> webApiProvider;

  public ProductManagementApiFactory(ProductDataModule module, Provider<ApiClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public ProductManagementApi get() {
    return provideProductApiService(module, webApiProvider);
  }

  public static ProductManagementApiFactory create(ProductDataModule module,
      Provider<ApiClient> webApiProvider) {
    return new ProductManagementApiFactory(module, webApiProvider);
  }

  public static ProductManagementApi provideProductApiService(ProductDataModule instance,
      Provider<ApiClient> webApiProvider) {
    // Resolves the ApiClient from the provider before the module runs, so any failure there
    // surfaces before createProductApiService is called.
    return provideProductApiServiceInstance(instance, webApiProvider.get());
  }

  public static ProductManagementApi provideProductApiServiceInstance(ProductDataModule instance,
      ApiClient webApi) {
    // If createProductApiService returns null, this throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.createProductApiService(webApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
