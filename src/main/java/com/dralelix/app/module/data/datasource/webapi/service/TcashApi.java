/*
 * Retrofit service for the member tcash endpoints: registration by mobile number, deactivation, a
 * paged dashboard over a date range, and a status notification. Each call sends the session token
 * header. Register and deactivate share RegisterTcashApiDto as their response type.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TcashApi {
    //TCASH
    @POST("member/tcash/register")
    @FormUrlEncoded
    Call<RegisterTcashApiDto> registerTCash(
            @Header("dralelix-token") String token,
            @Field("mobileNumber") String mobileNumber
    );

    @GET("member/tcash/deactive")
    Call<RegisterTcashApiDto> deactiveTCash(
            @Header("dralelix-token") String token
    );

    /**
     * pageNo and pageSize are boxed Integers, so passing null leaves them out of the form. This
     * differs from the int paging in the other services here, which is always sent.
     */
    @POST("member/tcash/dashboard")
    @FormUrlEncoded
    Call<DashboardTcashApiDto> dashboardTCash(
            @Header("dralelix-token") String token,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("pageNo") Integer pageNo,
            @Field("pageSize") Integer pageSize
    );

    /**
     * Forwards four string identifiers unchanged, and any one passed as null is left out of the
     * form body.
     */
    @POST("member/tcash/notifyStatus")
    @FormUrlEncoded
    Call<NotifyTcashApiDto> notifyStatus(
            @Header("dralelix-token") String token,
            @Field("trxId") String trxId,
            @Field("refNum") String refNum,
            @Field("src") String src,
            @Field("mandateID") String mandateID

    );
}
