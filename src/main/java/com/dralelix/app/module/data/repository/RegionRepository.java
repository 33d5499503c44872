/*
 * Caches the region list from the web API in a local database and reads regions back from it. A
 * sync fetches the list synchronously, raises any HTTP failure or body error object as
 * DralelixApiException, maps each DTO to a CartItem row and inserts them all. Reads load rows
 * through CartDao and map them to Region with a second mapper, so reads only see what an earlier
 * sync stored.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.entities.region.RegionType;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Region hierarchy (state / city / district) — room cache + WebAPI mapping.
 *
 * - {@link #getRegion(int)} — single region by id
 * - {@link #syncRegions()} — pull region list from web API into room
 * - {@link #getRegionsByType(int, RegionType)} — regions of a given type
 */
public class RegionRepository implements CatalogRepository {

    private final RegionApi regionApi;
    private final Mapper<CartItem, Region> regionEntityMapper;
    private final Mapper<RegionApiDto.Region, CartItem> regionDtoMapper;
    private final CartDao regionDao;

    @Inject
    public RegionRepository(RegionApi regionApi,
                            Mapper<CartItem, Region> regionEntityMapper,
                            Mapper<RegionApiDto.Region, CartItem> regionDtoMapper,
                            CartDao regionDao) {
        this.regionApi = regionApi;
        this.regionEntityMapper = regionEntityMapper;
        this.regionDtoMapper = regionDtoMapper;
        this.regionDao = regionDao;
    }

    @Override
    public Region getRegion(int regionId) throws Exception {
        // The row returned by findById goes straight to the mapper. What happens for an unknown id
        // depends on the DAO and the mapper.
        return regionEntityMapper.map(regionDao.findById(regionId));
    }

    @Override
    public boolean syncRegions() throws Exception {
        Response<RegionApiDto> response = regionApi.getRegion().execute();
        if (!response.isSuccessful()) {
            // Here an HTTP failure and a body error (below) both raise DralelixApiException. The
            // two differ only in the message used.
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        // The full list is mapped and inserted in one call. True is returned only after the
        // insert, and every failure throws instead of returning false.
        regionDao.insertAll(regionDtoMapper.mapAll(response.body().getRegionList()));
        return true;
    }

    @Override
    public List<Region> getRegionsByType(int quantity, RegionType size) throws Exception {
        // sizeKey stays null when size is null or matches none of the four constants, and that
        // null is passed on to the DAO query.
        String sizeKey = null;
        // Calling equals on the constant rather than on size keeps a null size from throwing. For
        // example, CITY becomes the key "CITY", which is then queried together with quantity.
        if (RegionType.STATE.equals(size)) {
            sizeKey = "STATE";
        } else if (RegionType.CITY.equals(size)) {
            sizeKey = "CITY";
        } else if (RegionType.DISTRICT.equals(size)) {
            sizeKey = "DISTRICT";
        } else if (RegionType.NONE.equals(size)) {
            sizeKey = "NONE";
        }
        return regionEntityMapper.mapAll(regionDao.findByQuantityAndSize(quantity, sizeKey));
    }
}
