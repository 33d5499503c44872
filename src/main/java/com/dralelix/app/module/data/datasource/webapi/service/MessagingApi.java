/*
 * Backs conversation features: the unread count, paged and keyword-filtered listing, one
 * conversation's detail, sending a message, and deleting conversations. Detail and send identify
 * the conversation through the optional chatId, buyerId, itemId and orderId fields. Both listing
 * methods post to the same path.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MessagingApi {

    @GET("member/message/count")
    Call<ConversationCountDto> getConversationUnreadCount(
            @Header("dralelix-token") @NonNull String token
    );

    /**
     * keywords may be null. In that case Retrofit drops the key from the body and only status and
     * the paging values are sent.
     */
    @FormUrlEncoded()
    @POST("member/message/list")
    Call<ConversationListDto> getConversationList(
            @Header("dralelix-token") @NonNull String token,
            @Field("status") @NonNull String status,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords
    );

    /**
     * Each of the four context ids is nullable and is omitted when null, so a caller sends only
     * the ones it has. pageSize is a String here, not an int as in the list call.
     */
    @FormUrlEncoded()
    @POST("member/message/detail")
    Call<ConversationDetailDto> getConversationDetail(
            @Header("dralelix-token") @NonNull String token,
            @Field("chatId") String chatId,
            @Field("buyerId") String buyerId,
            @Field("itemId") String itemId,
            @Field("orderId") String orderId,
            @Field("pageSize") @NonNull String pageSize
    );

    /**
     * Takes the same optional context fields as the detail call, plus the required message text.
     */
    @FormUrlEncoded()
    @POST("member/message/send")
    Call<MessageResultDto> sendMessage(
            @Header("dralelix-token") @NonNull String token,
            @Field("message") @NonNull String message,
            @Field("chatId") String chatId,
            @Field("buyerId") String buyerId,
            @Field("itemId") String itemId,
            @Field("orderId") String orderId
    );

    /**
     * Several conversations are deleted at once by packing their ids into the single chatIds
     * string.
     */
    @FormUrlEncoded()
    @POST("member/message/delete")
    Call<BaseDto> deleteConversation(
            @Header("dralelix-token") @NonNull String token,
            @Field("chatIds") @NonNull String chatIds
    );

    /**
     * Hits the same member/message/list path as getConversationList but sends no pageNo or
     * pageSize fields at all. keywords is again dropped when null.
     */
    @FormUrlEncoded()
    @POST("member/message/list")
    Call<ConversationListDto> searchConversation(
            @Header("dralelix-token") @NonNull String token,
            @Field("status") @NonNull String status,
            @Field("keywords") String keywords
    );

}
