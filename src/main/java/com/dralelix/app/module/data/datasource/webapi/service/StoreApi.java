/*
 * Retrofit service for store search, store homepage detail and a coupon request, and each one
 * sends the session token header. Search is a paged form POST, detail is a GET with the store id
 * in the path, and the coupon POST returns only the generic BaseDto.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StoreApi {
    /**
     * keyWords uses the same field casing as the item search in ProductApi2, not the keywords
     * field of its paged product search.
     */
    @POST("items/storeSearch")
    @FormUrlEncoded
    Call<SearchStoreApiDto> searchStores(
            @Header("dralelix-token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("keyWords") String keywords,
            @Field("order") String order,
            @Field("country") String country,
            @Field("state") String state
    );

    @GET("store/{storeId}/homepage")
    Call<StoreApiDto> getStoreDetail(
            @Header("dralelix-token") String token,
            @Path("storeId") String storeId
    );

    @POST("platform/coupon")
    @FormUrlEncoded
    Call<BaseDto> postStoreCouponResultDto(

            @Header("dralelix-token") String token,
            @Field("activityCode") String activityCode
    );

}
