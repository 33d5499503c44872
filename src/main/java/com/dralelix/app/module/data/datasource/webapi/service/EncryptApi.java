/*
 * Retrofit service with one GET that takes no token header and returns the member/public/key
 * response as an EncryptApiDto.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;

import retrofit2.Call;
import retrofit2.http.GET;

public interface EncryptApi {

    @GET("member/public/key")
    Call<EncryptApiDto> getEncryptCode();

}
