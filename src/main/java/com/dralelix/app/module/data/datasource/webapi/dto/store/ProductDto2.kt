/*
 * Holds one store product as read from the web API, with Gson filling each property from the JSON
 * key named in its annotation. The class only carries data and has no behaviour beyond its custom
 * string form.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.store

import com.google.gson.annotations.SerializedName

/**
 * Discount, previous price, rating value, countdown and condition are nullable; every other
 * property is typed non-null. The favorite property is read from the JSON key favoriteProduct, not
 * favorite.
 */
data class ProductDto2(
    @SerializedName("url") var url: String,
    @SerializedName("firstPurchase") var firstPurchase: Boolean,
    @SerializedName("title") var title: String,
    @SerializedName("price") var price: Double,
    @SerializedName("discount") var discount: Float?,
    @SerializedName("image") var image: String,
    @SerializedName("storeName") var storeName: String,
    @SerializedName("storeId") var storeId: String,
    @SerializedName("preOrder") var preOrder: Boolean,
    @SerializedName("rangeDiscount") var rangeDiscount: Boolean,
    @SerializedName("readyStock") var readyStock: Boolean,
    @SerializedName("freeShipping") var freeShipping: Boolean,
    @SerializedName("pickupInStore") var pickupInStore: Boolean,
    @SerializedName("limitedTimeDiscount") var limitedTimeDiscount: Boolean,
    @SerializedName("previousPrice") var previousPrice: Double?,
    @SerializedName("ratingValue") var ratingValue: Float?,
    @SerializedName("ratingCount") var ratingCount: Int,
    @SerializedName("countdown") var countdown: Long?,
    @SerializedName("favoriteProduct") var favorite: Boolean,
    @SerializedName("categoryTree") var categoryTree: String,
    @SerializedName("condition") var condition: String?,
    @SerializedName("id") var id: String,
    @SerializedName("type") var type: String
) {

    /**
     * Replaces the generated data-class string. The output starts with "ProductDto(", not the
     * class name, and lists all 23 properties in constructor order. Favorite appears under its
     * Kotlin name rather than its JSON key.
     */
    override fun toString(): String =
        "ProductDto(url=$url, firstPurchase=$firstPurchase, title=$title, price=$price, discount=$discount, " +
            "image=$image, storeName=$storeName, storeId=$storeId, preOrder=$preOrder, " +
            "rangeDiscount=$rangeDiscount, readyStock=$readyStock, freeShipping=$freeShipping, " +
            "pickupInStore=$pickupInStore, limitedTimeDiscount=$limitedTimeDiscount, " +
            "previousPrice=$previousPrice, ratingValue=$ratingValue, ratingCount=$ratingCount, " +
            "countdown=$countdown, favorite=$favorite, categoryTree=$categoryTree, condition=$condition, " +
            "id=$id, type=$type)"
}
