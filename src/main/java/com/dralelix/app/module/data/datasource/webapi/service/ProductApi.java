/*
 * Drives the seller's listing management: a filtered, paged product query, adding and editing a
 * product, switching it on or off sale, and deleting one or several products. Each request is a
 * form POST authenticated by the dralelix-token header. Single products are addressed by an int
 * itemId.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import android.support.annotation.NonNull;

import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductAddApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteMultiApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductEditApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProductApi {

    @FormUrlEncoded()
    @POST("listing/product")
    Call<ProductPaginationItemApiDto> getProducts(
            @Header("dralelix-token") @NonNull String token,
            @Field("keyword") @NonNull String keyword,
            @Field("status") @NonNull String status,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * quantity and price are ints, so a price can only be a whole number, for example 15000, with
     * no fractional part. Values outside the int range cannot be sent.
     */
    @FormUrlEncoded()
    @POST("listing/product/add")
    Call<ProductAddApiDto> addProduct(
            @Header("dralelix-token") @NonNull String token,
            @Field("name") @NonNull String name,
            @Field("quantity") int quantity,
            @Field("price") int price
    );

    /**
     * The Java parameter productName is sent under the form key name, the same key that addProduct
     * uses.
     */
    @FormUrlEncoded()
    @POST("listing/product/edit")
    Call<ProductEditApiDto> editProduct(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId,
            @Field("name") @NonNull String productName,
            @Field("quantity") int quantity,
            @Field("price") int price
    );

    /**
     * The method name says offshelf but the path is listing/product/offsale. The onsale call below
     * is its counterpart.
     */
    @FormUrlEncoded()
    @POST("listing/product/offsale")
    Call<ProductOffshelfApiDto> changeProductToOffshelf(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId
    );

    @FormUrlEncoded()
    @POST("listing/product/onsale")
    Call<ProductOnshelfApiDto> changeProductToOnShelf(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId
    );

    @FormUrlEncoded()
    @POST("listing/product/delete")
    Call<ProductDeleteApiDto> deleteProduct(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemId") int itemId
    );

    /**
     * Shares the listing/product/delete path with deleteProduct but differs in two ways. It sends
     * an itemIds string instead of an int itemId, and it parses the reply as
     * ProductDeleteMultiApiDto.
     */
    @FormUrlEncoded()
    @POST("listing/product/delete")
    Call<ProductDeleteMultiApiDto> deleteProducts(
            @Header("dralelix-token") @NonNull String token,
            @Field("itemIds") @NonNull String itemIds
    );

}
