/*
 * Reads paged feedback and a single feedback entry, and posts a reply to it. Each request is a
 * form POST carrying the session token header. The int feedbackId ties the detail and reply calls
 * to the same entry.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * Even the list is a POST, so pageNo and pageSize travel in the form body, not in the URL.
     */
    @FormUrlEncoded()
    @POST("feedback/list")
    Call<FeedbackListDto> postFeedbackList(
            @Header("dralelix-token") @NonNull String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded()
    @POST("feedback/detail")
    Call<FeedbackItemDto> sendFeedbackDetail(
            @Header("dralelix-token") @NonNull String token,
            @Field("feedbackId") int feedbackId
    );

    @FormUrlEncoded()
    @POST("feedback/reply")
    Call<BaseDto> sendFeedbackReplay(
            @Header("dralelix-token") @NonNull String token,
            @Field("feedbackId") int feedbackId,
            @Field("contentReply") @NonNull String contentReply
    );

}
