/*
 * Retrofit service with two GETs, region/list and region, that send no token header and both parse
 * into RegionApiDto.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegionApi {

    @GET("region/list")
    Call<RegionApiDto> getRegion();

    @GET("region")
    Call<RegionApiDto> getRegionBuyer();
}
