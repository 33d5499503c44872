/*
 * Reads the notification count, a paged list, a single notification and the notification settings.
 * It also deletes a notification, saves the two setting flags and registers a messaging endpoint
 * token. Every call carries the session token in the dralelix-token header.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationApi {

    @GET("member/notification/count")
    Call<NotificationCountDto> getNotificationCount(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * keywords is optional, and a null value is left out of the form body.
     */
    @FormUrlEncoded()
    @POST("member/notification/list")
    Call<NotificationListDto> getNotificationList(
            @Header("dralelix-token") @NonNull String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords
    );

    /**
     * Detail and delete take the notification id as a String, while the paging values are ints.
     */
    @FormUrlEncoded()
    @POST("member/notification/detail")
    Call<NotificationItemDto> getNotificationDetail(
            @Header("dralelix-token") @NonNull String token,
            @Field("notificationId") @NonNull String notificationId
    );

    @FormUrlEncoded()
    @POST("member/notification/delete")
    Call<BaseDto> deleteNotification(
            @Header("dralelix-token") @NonNull String token,
            @Field("notificationId") @NonNull String notificationId
    );

    @GET("config/notification")
    Call<NotificationSettingDto> getNotificationSetting(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * Both flags are boxed Booleans, so passing null for one leaves its key out and only the other
     * flag is posted.
     */
    @FormUrlEncoded()
    @POST("config/notification/setting")
    Call<BaseDto> saveNotificationSetting(
            @Header("dralelix-token") @NonNull String token,
            @Field("accountActivity") Boolean accountActivity,
            @Field("orderStatus") Boolean orderStatus
    );

    /**
     * A GET that sends the endpoint token as a second header, dralelix-endpoint-token, so the
     * request has no body.
     */
    @GET("config/firebase")
    Call<BaseDto> sendFirebaseMessageId(
            @Header("dralelix-token") @NonNull String token,
            @Header("dralelix-endpoint-token") @NonNull String endpointToken
    );

}
