/*
 * The calls cover listing and searching orders, order detail, tracking, time extension, regular
 * and digital consignment, driver pickup, and the upload and download of consignment evidence. Two
 * methods post to the same list endpoint with different fields. Evidence travels as a multipart
 * upload one way and as a streamed body the other way.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Retrofit service for seller order endpoints; every call carries the session in the
 * "dralelix-token" header.
 */
public interface SellerOrderApi {
    /**
     * Returns a paged list filtered by trade state and a time range. A null String filter is left
     * out of the form, while pageNo and pageSize are ints and are always sent.
     */
    @POST("trade/order/list")
    @FormUrlEncoded
    Call<SellerOrderListDto> getOrders(
            @Header("dralelix-token") String token,
            @Field("tradeState") String tradeState,
            @Field("tradeTimeFrom") String tradeTimeFrom,
            @Field("tradeTimeTo") String tradeTimeTo,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * Uses the same endpoint as getOrders but sends only tradeNumber, so no paging, state or time
     * fields reach the server.
     */
    @POST("trade/order/list")
    @FormUrlEncoded
    Call<SellerOrderListDto> searchOrder(
            @Header("dralelix-token") String token,
            @Field("tradeNumber") String tradeNumber
    );

    @POST("trade/order/detail")
    @FormUrlEncoded
    Call<SellerOrderDetailDto> getOrderDetail(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId
    );

    /**
     * extendTime is sent as a String, so its format is whatever the caller passes; nothing here
     * checks or converts it.
     */
    @POST("trade/order/extendtime")
    @FormUrlEncoded
    Call<ExtendTimeApiDto> extendTime(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId,
            @Field("extendTime") String extendTime,
            @Field("memo") String memo
    );

    @POST("logistic/track")
    @FormUrlEncoded
    Call<OrderTrackingApiDto> getOrderTracking(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId
    );

    @POST("consignment/regular")
    @FormUrlEncoded
    Call<SuccessApiDto> consignOrder(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId,
            @Field("logisticsProviderId") String logisticsProviderId,
            @Field("invoiceNumber") String invoiceNumber
    );

    @POST("consignment/regular/pickup")
    @FormUrlEncoded
    Call<PickupDriverApiDto> pickupDriver(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId
    );

    /**
     * This call sends only string fields. File bytes go through the multipart
     * uploadDigitalProductEvidence instead.
     */
    @POST("consignment/digital")
    @FormUrlEncoded
    Call<SuccessApiDto> consignDigitalProduct(
            @Header("dralelix-token") String token,
            @Field("orderId") String orderId,
            @Field("consignInfo") String consignInfo,
            @Field("consignEvidence") String consignEvidence
    );

    /**
     * orderId goes into the URL path, URL-encoded by Retrofit, rather than into the body. The file
     * part supplies its own name and content type.
     */
    @Multipart
    @POST("consignment/evidence/upload/{orderId}")
    Call<UploadFotoApiDto> uploadDigitalProductEvidence(
            @Header("dralelix-token") String token,
            @Path("orderId") String orderId,
            @Part MultipartBody.Part evidence
    );

    @GET("consignment/evidence/download/{orderId}/{fileName}")
    @Streaming
    Call<ResponseBody> downloadEvidence(
            @Header("dralelix-token") String token,
            @Path("orderId") String orderId,
            @Path("fileName") String fileName
    );
}
