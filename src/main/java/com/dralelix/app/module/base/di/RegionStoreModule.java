/*
 * Supplies a Mapper<CartItem, Region> from DataSourceModule.createRoomMapper and refuses a null
 * result. Both get() and provide() go through provideFromModule to provideChecked, which holds the
 * single module call and the null check. The factory takes no providers because the mapper needs
 * only the module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionStoreModule implements Factory<Mapper<CartItem, Region>> {
  private final DataSourceModule module;

  public RegionStoreModule(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CartItem, Region> get() {
    return provide();
  }

  public Mapper<CartItem, Region>  provide() {
    return provideFromModule(module);
  }

  public static Mapper<CartItem, Region>  provideFromModule(DataSourceModule module) {
    return provideChecked(module);
  }

  public static RegionStoreModule create(DataSourceModule module) {
    return new RegionStoreModule(module);
  }

  /**
   * Proxies {@code instance.createRoomMapper()} but checks for {@code null}.
   */
  public static Mapper<CartItem, Region>  provideChecked(DataSourceModule instance) {
    // A null from createRoomMapper becomes a NullPointerException here rather than later, wherever
    // the mapper would first be used.
    return Preconditions.checkNotNull(instance.createRoomMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
