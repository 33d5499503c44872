/*
 * Covers the list, detail, save and delete requests for shop addresses. Detail and delete select
 * the address by shopAddressId, while save posts a single form that carries every address field.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for a shop's address book. Every call sends the session token in the
 * "dralelix-token" header.
 */
public interface AddressApi {

    @GET("shop/address/list")
    Call<AddressListDto> getAddressList(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * Posted as a form even though it only reads, with the address id as its single field.
     */
    @FormUrlEncoded()
    @POST("shop/address/detail")
    Call<AddressDetailDto> sendAdddressDetail(
            @Header("dralelix-token") @NonNull String token,
            @Field("shopAddressId") @NonNull String shopAddressId
    );

    @FormUrlEncoded()
    @POST("shop/address/save")
    Call<BaseDto> sendAdddressSave(
            @Header("dralelix-token") @NonNull String token,
            @Field("id") @NonNull String id,
            @Field("name") @NonNull String name,
            @Field("stateId") @NonNull String stateId,
            @Field("cityId") @NonNull String cityId,
            @Field("districtId") @NonNull String districtId,
            @Field("address") String address,
            @Field("zipCode") String zipCode,
            @Field("phoneNumber") String phoneNumber,
            @Field("companyName") String companyName,
            @Field("remark") String remark,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("pinPoint") String pinPoint,
            @Field("isSenderAddress") boolean isSenderAddress,
            @Field("isRefundAddress") boolean isRefundAddress,
            @Field("senderId") @NonNull String senderId,
            @Field("refundId") @NonNull String refundId
    );

    /**
     * Deletes by the same shopAddressId key that the detail call uses.
     */
    @FormUrlEncoded()
    @POST("shop/address/delete")
    Call<BaseDto> sendAdddressDelete(
            @Header("dralelix-token") @NonNull String token,
            @Field("shopAddressId") @NonNull String shopAddressId
    );

}
