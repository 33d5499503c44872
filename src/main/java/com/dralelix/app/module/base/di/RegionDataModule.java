/*
 * Supplies a RegionApi by taking an ApiClient from its provider and passing it to
 * DataSourceModule.create, failing fast if that returns null. The call runs get → provide →
 * provideFromProviders, which resolves the ApiClient, → provideChecked, which makes the module
 * call and does the null check.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionDataModule implements Factory<RegionApi> {
  private final DataSourceModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegionDataModule(DataSourceModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RegionApi get() {
    return provide();
  }

  public RegionApi provide() {
    return provideFromProviders(module, apiClientProvider);
  }

  public static RegionApi provideFromProviders(DataSourceModule module,
      Provider<ApiClient> apiClientProvider) {
    // The ApiClient is fetched on every call rather than stored at construction, so each RegionApi
    // is requested from whatever client the provider hands out at that moment.
    return provideChecked(module, apiClientProvider.get());
  }

  public static RegionDataModule create(DataSourceModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegionDataModule(module, apiClientProvider);
  }

  /**
   * Proxies {@code instance.create(apiClient)} but checks for {@code null}.
   *
   */
  public static RegionApi provideChecked(DataSourceModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(instance.create(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

}
