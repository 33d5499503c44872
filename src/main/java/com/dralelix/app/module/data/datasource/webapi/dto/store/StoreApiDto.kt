/*
 * Holds a store's web API response as Gson maps it from JSON: the store's identity, ratings,
 * flags, banners, coupons, category tree and decorated product sections. The nested classes give
 * the shape of each list's elements, and nullable lists allow those keys to be absent or null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.store

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class StoreApiDto(

    @SerializedName("category")
    var category: List<Category>?,

    @SerializedName("coupon")
    var coupon: List<Coupon>?,

    @SerializedName("avatar")
    var avatar: String,

    @SerializedName("decoration")
    var decoration: List<Decoration>?,

    @SerializedName("productCount")
    var productCount: Int,

    @SerializedName("onVacation")
    var onVacation: Boolean,

    @SerializedName("favoriteShop")
    var favoriteShop: Boolean,

    @SerializedName("banner")
    var banner: List<String>?,

    @SerializedName("serviceRating")
    var serviceRating: Double,

    @SerializedName("deliveryRating")
    var deliveryRating: Double,

    @SerializedName("productRating")
    var productRating: Double,

    @SerializedName("bestProduct")
    var bestProduct: List<ProductDto2>,

    @SerializedName("description")
    var description: String,

    @SerializedName("address")
    var address: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("id")
    var id: Int

) : BaseDto() {

    /**
     * Because html is typed Any, Gson keeps it as whatever JSON value arrives, such as a string, a
     * map or a list.
     */
    data class Decoration(
        @SerializedName("title")
        var title: String,
        @SerializedName("product")
        var product: List<ProductDto2>?,
        @SerializedName("html")
        var html: Any,
        @SerializedName("type")
        var type: String
    )

    data class Category(
        @SerializedName("children")
        var children: List<Children>?,
        @SerializedName("name")
        var name: String,
        @SerializedName("id")
        var id: Int
    )

    /**
     * Only two category levels are typed; anything nested under a child stays untyped in children.
     */
    data class Children(
        @SerializedName("children")
        var children: Any,
        @SerializedName("name")
        var name: String,
        @SerializedName("id")
        var id: Int
    )

    /**
     * Each coupon carries only its code and display text.
     */
    data class Coupon(
        @SerializedName("code")
        var code: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("message")
        var message: String
    )
}
