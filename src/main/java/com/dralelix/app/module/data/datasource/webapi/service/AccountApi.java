/*
 * Declares the Retrofit calls for member accounts and seller shop setup: registration, password
 * recovery and change, sign-in and sign-out, shop registration with an image upload, and the shop
 * dashboard. Each method only describes an HTTP request, and each returned Call can be executed or
 * enqueued once. The calls made without a session (register, account check, password recovery and
 * both logins) carry no dralelix-token header. Every other call sends the session token in that
 * header.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AccountApi {


    /**
     * Every argument is form-encoded into the body, with genderInt and agreeNewsletter sent in
     * their text forms, for example 1 and true. password and confirmPassword are both sent exactly
     * as given.
     */
    @FormUrlEncoded()
    @POST("member/register")
    Call<RegisterMemberApiDto> registerMember(
            @Field("nick") @NonNull String nick,
            @Field("mobilePhone") @NonNull String mobilePhone,
            @Field("email") @NonNull String email,
            @Field("genderInt") int genderInt,
            @Field("password") @NonNull String password,
            @Field("confirmPassword") @NonNull String confirmPassword,
            @Field("agreeNewsletter") boolean agreeNewsletter
    );

    /**
     * Posts only the username, with no session header, and parses the answer as
     * CheckAccountApiDto.
     */
    @FormUrlEncoded()
    @POST("member/forgetpassword/checkusername")
    Call<CheckAccountApiDto> checkAccount(
            @Field("username") @NonNull String username
    );

    /**
     * Here the token is a form field, not the dralelix-token header, because the caller has no
     * session during password recovery.
     */
    @FormUrlEncoded()
    @POST("member/forgetpassword/changepassword")
    Call<BaseDto> changePassword(
            @Field("username") @NonNull String username,
            @Field("oldPassword") @NonNull String oldPassword,
            @Field("newPassword") @NonNull String newPassword,
            @Field("confirmPassword") @NonNull String confirmPassword,
            @Field("token") @NonNull String token
    );

    /**
     * Plain username and password login, with the reply parsed as MemberSignInApiDto.
     */
    @FormUrlEncoded()
    @POST("member/login")
    Call<MemberSignInApiDto> signIn(
            @Field("username") @NonNull String username,
            @Field("password") @NonNull String password
    );

    @FormUrlEncoded()
    @POST("member/login")
    Call<ShopMemberApiDto> signInSeller(
            @Field("username") @NonNull String username,
            @Field("password") @NonNull String password,
            @Field("socmedSource") @NonNull String socmedSource,
            @Field("socmedToken") @NonNull String socmedToken,
            @Field("otp") @NonNull String otp
    );

    /**
     * Sign-out is a GET with no body, so the session token and the device id both travel as
     * headers.
     */
    @GET("member/signout")
    Call<BaseDto> signout(
            @Header("dralelix-token") @NonNull String token,
            @Header("dralelix-deviceid") @NonNull String deviceId
    );

    /**
     * Submits the whole shop registration form in one request. The three region ids are ints sent
     * as text. isPhoneNumberVerified is a boxed Boolean: null leaves that key out of the body,
     * while true or false sends it.
     */
    @FormUrlEncoded()
    @POST("shop/register/submit")
    Call<RegisterApiDto> submitDataRegister(
            @Header("dralelix-token") @NonNull String token,
            @Field("shopImage") @NonNull String shopImage,
            @Field("shopType") @NonNull String shopType,
            @Field("shopName") @NonNull String shopName,
            @Field("shopUrl") @NonNull String shopUrl,
            @Field("shopDescription") @NonNull String shopDescription,
            @Field("shopAddress") @NonNull String shopAddress,
            @Field("phoneNumber") @NonNull String phoneNumber,
            @Field("stateId") int stateId,
            @Field("cityId") int cityId,
            @Field("districtId") int districtId,
            @Field("postalCode") @NonNull String postalCode,
            @Field("statusEnum") @NonNull String statusEnum,
            @Field("isPhoneNumberVerified") Boolean isPhoneNumberVerified,
            @Field("name") @NonNull String name
    );
    @Multipart()
    @POST("shop/register/upload")
    Call<UploadFotoApiDto> uploadFotoStore(
            @Header("dralelix-token") @NonNull String token,
            @Part() MultipartBody.Part picture
    );

    /**
     * A GET of shop/register that returns the same RegisterApiDto type as submitDataRegister.
     */
    @GET("shop/register")
    Call<RegisterApiDto> registerSeller(
            @Header("dralelix-token") @NonNull String token
    );

    @GET("shop/register/createshop")
    Call<CreateStoreApiDto> createStore(
            @Header("dralelix-token") @NonNull String token
    );


    @GET("shop/dashboard")
    Call<ShopDashboardApiDto> getShopDashboard(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * The Java parameter identifier is sent under the form key oldPassword. Only the annotation
     * value reaches the server, so renaming the parameter never changes the request.
     */
    @FormUrlEncoded()
    @POST("member/virtualAccount/update/password")
    Call<BaseDto> virtualAccountPassword(
            @Header("dralelix-token") @NonNull String token,
            @Field("username") @NonNull String username,
            @Field("oldPassword") @NonNull String identifier,
            @Field("newPassword") @NonNull String newPassword,
            @Field("confirmPassword") @NonNull String confirmPassword
    );



}
