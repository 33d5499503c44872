/*
 * Supplies a Mapper<SearchStoreApiDto, StoreListResult> from StoreModule.provideStoreSearchMapper,
 * which constructs a new SearchStoreMapper on each call. get() and provide() lead through
 * provideFromModule to provideChecked. The mapper needs no inputs, so the factory holds only the
 * module and no providers.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchMapperFactory implements Factory<Mapper<SearchStoreApiDto, StoreListResult>> {
  private final StoreModule module;

  public StoreSearchMapperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SearchStoreApiDto, StoreListResult> get() {
    return provide();
  }

  public Mapper<SearchStoreApiDto, StoreListResult>  provide() {
    return provideFromModule(module);
  }

  public static Mapper<SearchStoreApiDto, StoreListResult>  provideFromModule(StoreModule module) {
    return provideChecked(module);
  }

  public static StoreSearchMapperFactory create(StoreModule module) {
    return new StoreSearchMapperFactory(module);
  }

  /**
   * Proxies {@code instance.provideStoreSearchMapper()} but checks for {@code null}.
   *
   */
  public static Mapper<SearchStoreApiDto, StoreListResult>  provideChecked(StoreModule instance) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so callers of get() never receive a null mapper.
    return Preconditions.checkNotNull(instance.provideStoreSearchMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
