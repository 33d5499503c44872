/*
 * Retrofit service for three payment billing requests, and each one sends the session token
 * header. The two POSTs are form-encoded and pass the key and data strings through unchanged. The
 * GET takes only the token and parses its reply as WithdrawalBankDto, the same type the withdrawal
 * bank-card endpoint returns.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentBillingApi {
    /**
     * virtualAccount and cashback are boxed Longs, so a null value makes Retrofit leave that field
     * out of the form body.
     */
    @POST("trade/payment/calculateBilling")
    @FormUrlEncoded
    Call<PaymentBillingDto> sendPaymentCalculateBilling(
            @Header("dralelix-token") String token,
            @Field("key") String key,
            @Field("data") String data,
            @Field("virtualAccount") Long virtualAccount,
            @Field("cashback") Long cashback
    );

    @POST("trade/payment/billingPaymentPage")
    @FormUrlEncoded
    Call<PaymentBillingDto> sendPaymentPageBilling(
            @Header("dralelix-token") String token,
            @Field("key") String key,
            @Field("data") String data
    );

    @GET("trade/payment/gopayBilling")
    Call<WithdrawalBankDto> sendPaymentGopayBilling(
            @Header("dralelix-token") String token
    );
}
