/*
 * Retrofit service for sending and checking verification tokens. The security/verification pair
 * sends the session header. The forget-password pair and the email resend send no session header
 * and no type field. Send and validate calls return SendTokenApiDto and ValidateTokenApiDto in
 * both flows, so callers can share response handling.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VerificationTokenApi {
    @POST("security/verification/sendtoken")
    @FormUrlEncoded
    Call<SendTokenApiDto> sendToken(
            @Header("dralelix-token") String token,
            @Field("username") String username,
            @Field("type") String type
    );

    /**
     * The form field is "token", which is a different value from the "dralelix-token" session
     * header.
     */
    @POST("security/verification/validatetoken")
    @FormUrlEncoded
    Call<ValidateTokenApiDto> validateToken(
            @Header("dralelix-token") String token,
            @Field("username") String username,
            @Field("token") String verificationToken,
            @Field("type") String type
    );

    /**
     * Only the username is sent here, with no type field, unlike sendToken.
     */
    @POST("security/forgetpassword/sendtoken")
    @FormUrlEncoded
    Call<SendTokenApiDto> sendTokenForgetPassword(
            @Field("username") String username
    );

    @POST("security/forgetpassword/validatetoken")
    @FormUrlEncoded
    Call<ValidateTokenApiDto> validateTokenForgetPassword(
            @Field("username") String username,
            @Field("token") String verificationToken
    );

    /**
     * Keyed by email rather than username, and it reuses SendTokenApiDto as its response type.
     */
    @POST("member/register/resendemail")
    @FormUrlEncoded
    Call<SendTokenApiDto> resendEmailVerification(
            @Field("email") String email
    );
}
