/*
 * Retrofit service for product detail, product search and favorites. Item detail and item search
 * each come in two forms over the same endpoint: an RxJava Observable variant, which needs an
 * RxJava call adapter registered on the Retrofit instance, and a plain Call variant. Only the
 * paged search and the favorite calls send the session token header.
 */
package com.dralelix.app.module.data.datasource.webapi.service;

import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProductApi2 {

    /**
     * The Observable is cold, so each subscription fires its own request. The itemId is
     * URL-encoded before it is put into the path.
     */
    @GET("item/{itemId}")
    Observable<ProductDto> getProductDetailAsync(@Path("itemId") String itemId);

    @GET("item/{itemId}")
    Call<ProductDto> getProductDetail(@Path("itemId") String itemId);

    @POST("items/search")
    @FormUrlEncoded
    Observable<ProductListDto> searchProductAsync(@Field("keyWords") String keywords);

    /**
     * This uses the same endpoint as searchProductAsync. Its field is named keyWords, while the
     * paged search below uses keywords, so the two send different form parameter names.
     */
    @POST("items/search")
    @FormUrlEncoded
    Call<ProductListDto> searchProduct(@Field("keyWords") String keywords);

    /**
     * Sends seventeen form fields plus the header. Any String filter passed as null is dropped
     * from the body by Retrofit, while pageNo and pageSize are ints and so are always sent.
     */
    @POST("search/product")
    @FormUrlEncoded
    Call<SearchProductApiDto> searchProduct(
            @Header("dralelix-token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords,
            @Field("categoryId") String categoryId,
            @Field("categoryUrl") String categoryUrl,
            @Field("order") String order,
            @Field("proInfo") String proInfo,
            @Field("promoType") String promoType,
            @Field("priceFrom") String priceFrom,
            @Field("priceTo") String priceTo,
            @Field("country") String country,
            @Field("state") String state,
            @Field("shipping") String shipping,
            @Field("itemCondition") String itemCondition,
            @Field("shopId") String shopId,
            @Field("shopCategoryId") String shopCategoryId,
            @Field("shopCategoryUrl") String shopCategoryUrl
    );

    /**
     * Add and delete take the same item id and differ only in their path and response type.
     */
    @POST("member/favorite/item/add")
    @FormUrlEncoded
    Call<AddToFavoriteApiDto> addProductToFavorite(
            @Header("dralelix-token") String token,
            @Field("itemId") String itemId
    );

    @POST("member/favorite/item/delete")
    @FormUrlEncoded
    Call<DeleteFromFavoriteApiDto> deleteProductFromFavorite(
            @Header("dralelix-token") String token,
            @Field("itemId") String itemId
    );
}
