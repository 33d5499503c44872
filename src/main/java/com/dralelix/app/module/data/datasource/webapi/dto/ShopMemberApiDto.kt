/*
 * Carries a shop member JSON record mapped by Gson, joining the member's account data (token,
 * contact details, verification and seller flags) with the member's shop details.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Only some fields are nullable: shopId, shopStateId and shopCityId may be missing, so readers
 * must check them for null, whereas token, shopName and the Boolean flags are declared non-null.
 */
data class ShopMemberApiDto (
    @SerializedName("token")
    var token: String,
    @SerializedName("shopBusinessScope")
    var shopBusinessScope: String,
    @SerializedName("shopPicUrl")
    var shopPicUrl: String?,
    @SerializedName("memberPicUrl")
    var memberPicUrl: String?,
    @SerializedName("mobileVerified")
    var mobileVerified: Boolean,
    @SerializedName("shopName")
    var shopName: String,
    @SerializedName("shopDescription")
    var shopDescription: String?,
    @SerializedName("shopAddress")
    var shopAddress: String?,
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("nick")
    var nick: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("emailVerified")
    var emailVerified: Boolean,
    @SerializedName("seller")
    var seller: Boolean,
    @SerializedName("id")
    var id: Int,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("shopStateId")
    var shopStateId: Int?,
    @SerializedName("shopCityId")
    var shopCityId: Int?
) : BaseDto()
