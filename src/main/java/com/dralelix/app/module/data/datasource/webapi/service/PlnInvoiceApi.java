/*
 * Retrofit service with one form-encoded POST that sends an order id and the session token header
 * to trade/invoice/plntoken and parses the reply as PlnInvoiceDto.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PlnInvoiceApi {
    @POST("trade/invoice/plntoken")
    @FormUrlEncoded
    Call<PlnInvoiceDto> postPlnInvoice(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId
    );
}
