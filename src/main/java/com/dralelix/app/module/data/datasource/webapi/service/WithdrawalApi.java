/*
 * Retrofit service for withdrawals and balance history, and each call sends the session token
 * header. The calls fetch the bank card, page through the history, apply for an amount, read one
 * record's detail, and confirm a withdrawal with a password and a verification token. Amounts are
 * boxed Doubles, so a null amount removes that field from the form.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WithdrawalApi {
    //Withdraw Page and Balance
    @GET("member/withdrawAndBalance/bankCard")
    Call<WithdrawalBankDto> getWithdrawalBank(
            @Header("dralelix-token") String token
    );

    /**
     * Paging is sent as pageStart, not the pageNo field used by the other paged services, so the
     * two parameter names cannot be swapped.
     */
    @POST("member/withdrawAndBalance/list")
    @FormUrlEncoded
    Call<WithdrawalListAndBalanceDto> postWithdrawalListAndBalance(
            @Header("dralelix-token") String token,
            @Field("status") String status,
            @Field("timeFrom") String timeFrom,
            @Field("timeTo") String timeTo,
            @Field("pageStart") int pageStart,
            @Field("pageSize") int pageSize
    );

    @POST("member/withdrawAndBalance/apply")
    @FormUrlEncoded
    Call<WithdrawalApplyDto> postWithdrawalApply(
            @Header("dralelix-token") String token,
            @Field("amount") Double amount
    );

    @POST("member/withdrawAndBalance/detail")
    @FormUrlEncoded
    Call<WithdrawalDetailDto> sendWithdrawalDetail(
            @Header("dralelix-token") String token,
            @Field("serialNumber") String serialNumber,
            @Field("status") String status
    );

    /**
     * Besides the session header, this sends a form field named token that holds
     * verificationToken, and the two are different values. The password goes as an ordinary form
     * field in the body, and a null totalAmount is omitted.
     */
    @POST("member/withdrawAndBalance/confirm")
    @FormUrlEncoded
    Call<BaseDto> sendWithdrawalConfirm(
            @Header("dralelix-token") String token,
            @Field("withdrawId") String withdrawId,
            @Field("password") String password,
            @Field("token") String verificationToken,
            @Field("totalAmount") Double totalAmount
    );
}
