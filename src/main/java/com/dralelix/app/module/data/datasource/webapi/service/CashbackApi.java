/*
 * Requests a page of cashback entries together with the balance in one form POST, filtered by
 * status and by a timeFrom to timeTo range.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CashbackApi {

    /**
     * Paging here uses a pageStart key, not the pageNo key of the other list calls. The time
     * bounds are sent exactly as the caller formats them.
     */
    @FormUrlEncoded()
    @POST("member/balanceAndCashbackList")
    Call<CashbackListAndBalanceDto> sendCashbackListAndBalance(
            @Header("dralelix-token") @NonNull String token,
            @Field("status") @NonNull String status,
            @Field("timeFrom") @NonNull String timeFrom,
            @Field("timeTo") @NonNull String timeTo,
            @Field("pageStart") int pageStart,
            @Field("pageSize") int pageSize
    );

}
