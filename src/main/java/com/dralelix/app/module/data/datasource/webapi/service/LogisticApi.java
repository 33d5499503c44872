/*
 * Lists logistics options, and reads or saves the shop's chosen logistics providers.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticProviderApiDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LogisticApi {

    /**
     * Sends no session header and takes no arguments.
     */
    @GET("logistic/list")
    Call<LogisticApiDto> getLogistic();

    @GET("logistic/provider/list")
    Call<LogisticProviderApiDto> getLogisticProvider(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * All chosen service ids go in the one serviceIds string, which is sent unchanged as a single
     * form value. The caller decides how the ids are joined.
     */
    @FormUrlEncoded()
    @POST("logistic/provider/save")
    Call<BaseDto> saveLogisticProvider(
            @Header("dralelix-token") @NonNull String token,
            @Field("serviceIds") @NonNull String serviceIds
    );

}
