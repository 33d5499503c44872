/*
 * Connects DataSourceModule.createRegionMapper to injection. get goes through provideInstance to
 * provide, which calls the module and rejects a null mapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the RegionApiDto.Region to CartItem mapper from DataSourceModule; every get returns a
 * new RegionDtoMapper.
 */
public final class RegionMapperFactory implements Factory<Mapper<RegionApiDto.Region, CartItem>> {
  /**
   * The only state. createRegionMapper takes no arguments, so no other providers are needed.
   */
  private final DataSourceModule module;

  public RegionMapperFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public Mapper<RegionApiDto.Region, CartItem> get() {
    return provideInstance(module);
  }

  public static Mapper<RegionApiDto.Region, CartItem> provideInstance(DataSourceModule instance) {
    return provide(instance);
  }

  public static RegionMapperFactory create(DataSourceModule module) {
    return new RegionMapperFactory(module);
  }

  public static Mapper<RegionApiDto.Region, CartItem> provide(DataSourceModule instance) {
    // checkNotNull throws a NullPointerException with this message if createRegionMapper returns
    // null. DataSourceModule's version cannot return null, since it returns a newly constructed
    // object.
    return Preconditions.checkNotNull(instance.createRegionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
