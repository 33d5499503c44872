/*
 * Builds the region data path. create obtains a RegionApi from the ApiClient, the two mapper
 * methods supply converters, and createRepository joins the API, both mappers and the CartDao into
 * a RegionRepository returned as CatalogRepository. By their type arguments, API records pair with
 * CartItem and CartItem pairs with Region.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.mapper.RegionDtoMapper;
import com.dralelix.app.module.data.mapper.RegionEntityMapper;
import com.dralelix.app.module.data.repository.RegionRepository;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class DataSourceModule {

  RegionApi create(ApiClient client) {
    return client.create(RegionApi.class);
  }

  CatalogRepository createRepository(
          RegionApi service,
          Mapper<CartItem, Region> roomMapper,
          Mapper<RegionApiDto.Region, CartItem> apiMapper,
          CartDao localStore) {
    return new RegionRepository(
            service, roomMapper, apiMapper, localStore);
  }

  Mapper<CartItem, Region> createRoomMapper() {
    // Each call returns a new mapper; nothing in this class caches it.
    return new RegionEntityMapper();
  }

  Mapper<RegionApiDto.Region, CartItem> createRegionMapper() {
    return new RegionDtoMapper();
  }

}
