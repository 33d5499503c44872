/*
 * Builds the NotificationRepository from five dependencies resolved from providers: a StoreApi,
 * three mappers and a TokenPreference. They are passed to StoreModule.provideStoreRepository,
 * which wraps them in a StoreApiRepository. Nothing is resolved at construction. Each get() runs
 * get → provide → provideFromProviders, which calls every provider once, → provideChecked, which
 * makes the module call and rejects a null result. The static create and provide methods let
 * callers build either the factory or the repository without an existing instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.biz.repository.NotificationRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.StoreApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreRepositoryFactory implements Factory<NotificationRepository> {
  /**
   * The module whose provideStoreRepository builds the result. Only the reference is held, so any
   * other factory given the same module calls the same object.
   */
  private final StoreModule module;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<Mapper<StoreApiDto, StoreDetail>> storeDetailMapperProvider;

  private final Provider<Mapper<BaseDto, StoreResult>> couponResultMapperProvider;

  private final Provider<Mapper<SearchStoreApiDto, StoreListResult>> storeSearchMapperProvider;

  /**
   * Supplies the TokenPreference that the repository receives last, after the API and the three
   * mappers.
   */
  private final Provider<TokenPreference> tokenEntryProvider;

  public StoreRepositoryFactory(StoreModule module, Provider<StoreApi> storeApiProvider,
      Provider<Mapper<StoreApiDto, StoreDetail>> storeDetailMapperProvider,
      Provider<Mapper<BaseDto, StoreResult>> couponResultMapperProvider,
      Provider<Mapper<SearchStoreApiDto, StoreListResult>> storeSearchMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.storeDetailMapperProvider = storeDetailMapperProvider;
    this.couponResultMapperProvider = couponResultMapperProvider;
    this.storeSearchMapperProvider = storeSearchMapperProvider;
    this.tokenEntryProvider = tokenEntryProvider;
  }

  @Override
  public NotificationRepository get() {
    return provide();
  }

  public NotificationRepository  provide() {
    return provideFromProviders(module, storeApiProvider, storeDetailMapperProvider, couponResultMapperProvider, storeSearchMapperProvider, tokenEntryProvider);
  }

  public static NotificationRepository  provideFromProviders(StoreModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<Mapper<StoreApiDto, StoreDetail>> storeDetailMapperProvider,
      Provider<Mapper<BaseDto, StoreResult>> couponResultMapperProvider,
      Provider<Mapper<SearchStoreApiDto, StoreListResult>> storeSearchMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    // Providers are read in argument order with one get() each. If any of them throws, the later
    // ones are not read and no repository is built.
    return provideChecked(module, storeApiProvider.get(), storeDetailMapperProvider.get(), couponResultMapperProvider.get(), storeSearchMapperProvider.get(), tokenEntryProvider.get());
  }

  public static StoreRepositoryFactory create(StoreModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<Mapper<StoreApiDto, StoreDetail>> storeDetailMapperProvider,
      Provider<Mapper<BaseDto, StoreResult>> couponResultMapperProvider,
      Provider<Mapper<SearchStoreApiDto, StoreListResult>> storeSearchMapperProvider,
      Provider<TokenPreference> tokenEntryProvider) {
    return new StoreRepositoryFactory(module, storeApiProvider, storeDetailMapperProvider, couponResultMapperProvider, storeSearchMapperProvider, tokenEntryProvider);
  }

  /**
   * Proxies {@code instance.provideStoreRepository(storeApi, storeDetailMapper, couponResultMapper, storeSearchMapper, tokenEntry)} but checks for {@code null}.
   *
   */
  public static NotificationRepository  provideChecked(StoreModule instance, StoreApi storeApi,
      Mapper<StoreApiDto, StoreDetail> storeDetailMapper,
      Mapper<BaseDto, StoreResult> couponResultMapper,
      Mapper<SearchStoreApiDto, StoreListResult> storeSearchMapper, TokenPreference tokenEntry) {
    // Arguments are not null-checked here. Only the returned repository is checked, and a null one
    // raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideStoreRepository(storeApi, storeDetailMapper, couponResultMapper, storeSearchMapper, tokenEntry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
