/*
 * Reverse-geocodes a coordinate string into a GeocodeResponseDto with one GET. latlng and key are
 * sent as query parameters, and unlike the other services no dralelix-token header is sent.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodeApi {

    @GET("maps/api/geocode/json")
    Call<GeocodeResponseDto> getGeoLocation(
            @Query("latlng") @NonNull String latlng,
            @Query("key") @NonNull String key
    );

}
