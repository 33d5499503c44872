/*
 * Data class pairing shopName with memberDetail under the same JSON keys; both default to null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

data class CreateStoreApiDto(
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("memberDetail")
    val memberDetail: ShopMemberApiDto? = null
) : BaseDto()
