/*
 * Retrofit service for product management requests, and each one carries the session token header.
 * Form-encoded POSTs fetch a product, weight, category, properties and take rate by numeric
 * values, create or update a product from a single item string, and delete an image by its picture
 * URL. One multipart POST uploads an image. The numeric fields are primitive ints or a double, so
 * unlike String fields they are always present in the body.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProductManagementApi {
    @POST("product")
    @FormUrlEncoded
    Call<ProductApiDto> getProductDetail(
            @Header("dralelix-token") String token,
            @Field("itemId") int itemId
    );

    /**
     * weight is a double, but length, width and height are ints, so the dimensions can only be
     * sent as whole numbers.
     */
    @POST("product/weight")
    @FormUrlEncoded
    Call<WeightApiDto> getWeightDetail(
            @Header("dralelix-token") String token,
            @Field("weight") double weight,
            @Field("length") int length,
            @Field("width") int width,
            @Field("height") int height
    );

    @POST("product/category")
    @FormUrlEncoded
    Call<CategoryApiDto> getCategory(
            @Header("dralelix-token") String token,
            @Field("id") int id
    );

    @POST("product/properties")
    @FormUrlEncoded
    Call<PropertiesApiDto> getProperties(
            @Header("dralelix-token") String token,
            @Field("itemId") int itemId,
            @Field("categoryId") int categoryId
    );

    @POST("product/takerate")
    @FormUrlEncoded
    Call<TakeRateApiDto> getTakeRate(
            @Header("dralelix-token") String token,
            @Field("shopId") int shopId,
            @Field("itemId") int itemId,
            @Field("categoryId") int categoryId
    );

    /**
     * The MultipartBody.Part carries its own form name and content type, and no part name is set
     * here. The caller builds it, for example with MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("product/image/upload")
    Call<UploadImageProductApiDto> uploadProductImage(
            @Header("dralelix-token") String token,
            @Part MultipartBody.Part strImage
    );

    /**
     * Create and update share one body shape: the whole product goes as a single string in the
     * item field, and both return SubmitProductDto.
     */
    @POST("product/create")
    @FormUrlEncoded
    Call<SubmitProductDto> createProduct(
            @Header("dralelix-token") String token,
            @Field("item") String item
    );

    @POST("product/update")
    @FormUrlEncoded
    Call<SubmitProductDto> editProduct(
            @Header("dralelix-token") String token,
            @Field("item") String item
    );

    @POST("product/image/delete")
    @FormUrlEncoded
    Call<SuccessApiDto> deleteProductImage(
            @Header("dralelix-token") String token,
            @Field("pictUrl") String pictUrl
    );
}
