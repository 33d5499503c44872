/*
 * Maps one listed product from JSON with Gson. Every field is nullable with a null default and a
 * public setter, so a key missing from the response leaves its field null. Property names carry an
 * m prefix that the JSON keys lack.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.google.gson.annotations.SerializedName

class ListingProductDto {
    @SerializedName("id")
    var mId: Int? = null

    @SerializedName("productName")
    var mProductName: String? = null

    /**
     * Must be a whole number in JSON, because Gson rejects a fractional value such as 12.5 for a
     * Long.
     */
    @SerializedName("productPrice")
    var mProductPrice: Long? = null

    @SerializedName("productImageUrl")
    var mProductImageUrl: String? = null

    @SerializedName("quantity")
    var mQuantity: Int? = null

    @SerializedName("statusEnum")
    var mStatusEnum: String? = null

    @SerializedName("statusListing")
    var mStatusListing: String? = null

    @SerializedName("properties")
    var mProperties: String? = null

    @SerializedName("comment")
    var mComment: String? = null

    @SerializedName("isShowStatus")
    var mShowStatus: Boolean? = null

    @SerializedName("canBeEdit")
    var mCanBeEdit: Boolean? = null

    @SerializedName("canBeDelete")
    var mCanBeDelete: Boolean? = null

    @SerializedName("canChangeOffShelf")
    var mCanChangeOffshelf: Boolean? = null

    @SerializedName("canChangeOnShelf")
    var mCanChangeOnshelf: Boolean? = null
}
