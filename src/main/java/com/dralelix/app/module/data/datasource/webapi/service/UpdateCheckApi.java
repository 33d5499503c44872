/*
 * Asks the server whether an update applies, using a GET to config/checkversion that sends no
 * session token.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UpdateCheckApi {

    /**
     * The app version and the API version both travel as headers, not as query parameters, so the
     * URL is the same for every version.
     */
    @GET("config/checkversion")
    Call<CheckUpdateApiDto> checkUpdate(
            @Header("dralelix-app-version") @NonNull String versionApp,
            @Header("dralelix-api-version") @NonNull String versionApi
    );

}
