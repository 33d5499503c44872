/*
 * Builds a CatalogRepository from four dependencies resolved from providers: a RegionApi, a
 * CartItem-to-Region mapper, a RegionApiDto.Region-to-CartItem mapper and a CartDao. These are
 * handed to DataSourceModule.createRepository. Providers are stored at construction and read only
 * when get() is called, so building the factory creates none of the dependencies. Of the static
 * methods, provideFromProviders takes providers and provideChecked takes ready values, so callers
 * can skip the instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionRepositoryModule implements Factory<CatalogRepository> {
  private final DataSourceModule module;

  /**
   * Providers rather than values are held, so each dependency is resolved at get() time instead of
   * when the factory is built.
   */
  private final Provider<RegionApi> regionApiProvider;

  private final Provider<Mapper<CartItem, Region>> regionEntityMapperProvider;

  private final Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider;

  private final Provider<CartDao> cartDaoProvider;

  public RegionRepositoryModule(
      DataSourceModule module,
      Provider<RegionApi> regionApiProvider,
      Provider<Mapper<CartItem, Region>> regionEntityMapperProvider,
      Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider,
      Provider<CartDao> cartDaoProvider) {
    this.module = module;
    this.regionApiProvider = regionApiProvider;
    this.regionEntityMapperProvider = regionEntityMapperProvider;
    this.regionDtoMapperProvider = regionDtoMapperProvider;
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public CatalogRepository get() {
    return provide();
  }

  public CatalogRepository  provide() {
    return provideFromProviders(module, regionApiProvider, regionEntityMapperProvider, regionDtoMapperProvider, cartDaoProvider);
  }

  public static CatalogRepository  provideFromProviders(DataSourceModule module,
      Provider<RegionApi> regionApiProvider,
      Provider<Mapper<CartItem, Region>> regionEntityMapperProvider,
      Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider,
      Provider<CartDao> cartDaoProvider) {
    // Java evaluates the providers left to right in argument order, once each per call. A provider
    // that throws stops the build before createRepository runs.
    return provideChecked(module, regionApiProvider.get(), regionEntityMapperProvider.get(), regionDtoMapperProvider.get(), cartDaoProvider.get());
  }

  public static RegionRepositoryModule create(DataSourceModule module,
      Provider<RegionApi> regionApiProvider,
      Provider<Mapper<CartItem, Region>> regionEntityMapperProvider,
      Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider,
      Provider<CartDao> cartDaoProvider) {
    return new RegionRepositoryModule(module, regionApiProvider, regionEntityMapperProvider, regionDtoMapperProvider, cartDaoProvider);
  }

  /**
   * Takes already resolved values. A null result from createRepository becomes a
   * NullPointerException carrying the message below, while null arguments are passed on unchecked.
   */
  public static CatalogRepository  provideChecked(DataSourceModule instance, RegionApi regionApi,
      Mapper<CartItem, Region> regionEntityMapper,
      Mapper<RegionApiDto.Region, CartItem> regionDtoMapper, CartDao cartDao) {
    // Both mappers are passed through as given: one turns CartItem into Region, the other
    // RegionApiDto.Region into CartItem.
    return Preconditions.checkNotNull(instance.createRepository(regionApi, regionEntityMapper, regionDtoMapper, cartDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
