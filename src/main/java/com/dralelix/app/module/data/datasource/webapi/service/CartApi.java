/*
 * Fetches the shopping cart's total item count with a single authenticated GET, parsed as
 * CartCountApiDto.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CartApi {

    @GET("trade/shoppingCart/getTotalItem")
    Call<CartCountApiDto> getTotalItem(
            @Header("dralelix-token") @NonNull String token
    );

}
