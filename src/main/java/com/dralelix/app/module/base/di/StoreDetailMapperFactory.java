/*
 * Supplies a Mapper<StoreApiDto, StoreDetail> through StoreModule.provideStoreDetailMapper. That
 * method builds a new StoreMapper each time, so every get() returns a separate instance. The
 * instance methods forward to the static provide(StoreModule), which forwards to provideChecked
 * for the null check.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDetailMapperFactory implements Factory<Mapper<StoreApiDto, StoreDetail>> {
  private final StoreModule module;

  public StoreDetailMapperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public Mapper<StoreApiDto, StoreDetail> get() {
    return provide();
  }

  public Mapper<StoreApiDto, StoreDetail>  provide() {
    return provide(module);
  }

  public static StoreDetailMapperFactory create(StoreModule module) {
    return new StoreDetailMapperFactory(module);
  }

  /**
   * Proxies {@code instance.provideStoreDetailMapper()} but checks for {@code null}.
   *
   */
  public static Mapper<StoreApiDto, StoreDetail>  provide(StoreModule instance) {
    return provideChecked(instance);
  }

  public static Mapper<StoreApiDto, StoreDetail>  provideChecked(StoreModule instance) {
    // checkNotNull returns its argument unchanged when it is non-null, and otherwise throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideStoreDetailMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
