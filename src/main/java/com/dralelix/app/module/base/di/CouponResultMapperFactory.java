/*
 * Supplies a Mapper<BaseDto, StoreResult> by calling StoreModule.provideCouponResultMapper and
 * rejecting a null result. get() and provide() both go through the static provide(StoreModule) to
 * provideChecked, so instance and static callers share one null check. The shown StoreModule
 * method builds a new ResultMapper, so each call yields a fresh mapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponResultMapperFactory implements Factory<Mapper<BaseDto, StoreResult>> {
  private final StoreModule module;

  public CouponResultMapperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BaseDto, StoreResult> get() {
    return provide();
  }

  public Mapper<BaseDto, StoreResult>  provide() {
    return provide(module);
  }

  public static CouponResultMapperFactory create(StoreModule module) {
    return new CouponResultMapperFactory(module);
  }

  /**
   * Proxies {@code instance.provideCouponResultMapper()} but checks for {@code null}.
   *
   */
  public static Mapper<BaseDto, StoreResult>  provide(StoreModule instance) {
    return provideChecked(instance);
  }

  public static Mapper<BaseDto, StoreResult>  provideChecked(StoreModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCouponResultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
