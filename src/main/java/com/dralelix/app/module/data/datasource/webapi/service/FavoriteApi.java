/*
 * Manages a member's favorite items and shops: paged lists, a check of whether one item or shop is
 * a favorite, and add and delete. Reads are GETs whose arguments become query parameters, and
 * writes are form POSTs. The item and shop variants share the same response DTO types.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoriteApi {

    /**
     * pageNo and pageSize are appended to the URL, so a call with 2 and 20 requests
     * member/favorite/item/list?pageNo=2&pageSize=20.
     */
    @GET("member/favorite/item/list")
    Call<FavoriteListDto> getFavoriteProductList(
            @Header("dralelix-token") @NonNull String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * Uses the same paging as the item list but for shops, and is parsed into the same
     * FavoriteListDto type.
     */
    @GET("member/favorite/shop/list")
    Call<FavoriteListDto> getStoreFavoriteList(
            @Header("dralelix-token") @NonNull String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * Checks one item by its int id, which is sent as a query parameter and not in a body.
     */
    @GET("member/favorite/item/check")
    Call<FavoriteCheckDto> getFavoriteProductStatus(
            @Header("dralelix-token") @NonNull String token,
            @Query("itemId") int itemId
    );

    @GET("member/favorite/shop/check")
    Call<FavoriteCheckDto> getFavoriteStoreStatus(
            @Header("dralelix-token") @NonNull String token,
            @Query("shopId") int shopId
    );

    /**
     * Adding and deleting return AddToFavoriteDto and DeleteFavoriteDto for both items and shops;
     * only the path and the id key differ.
     */
    @FormUrlEncoded()
    @POST("member/favorite/item/add")
    Call<AddToFavoriteDto> addProductToFavorite(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId
    );

    @FormUrlEncoded()
    @POST("member/favorite/item/delete")
    Call<DeleteFavoriteDto> deleteFavoriteProduct(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId
    );

    @FormUrlEncoded()
    @POST("member/favorite/shop/add")
    Call<AddToFavoriteDto> addStoreToFavorite(
            @Header("dralelix-token") @NonNull String token,
            @Field("shopId") int shopId
    );

    @FormUrlEncoded()
    @POST("member/favorite/shop/delete")
    Call<DeleteFavoriteDto> deleteFavoriteStore(
            @Header("dralelix-token") @NonNull String token,
            @Field("shopId") int shopId
    );

}
