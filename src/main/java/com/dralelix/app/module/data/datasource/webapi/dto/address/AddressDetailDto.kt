/*
 * Full record of one saved address, filled by Gson through reflection. It holds the contact name
 * and phone, the address text, region numbers, coordinates and flags. Any key missing from the
 * JSON leaves the field's initializer in place: null, 0 or false.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.address

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AddressDetailDto : BaseDto() {
    @SerializedName("address")
    val address: String? = null

    @SerializedName("addressPinPoint")
    val addressPinPoint: String? = null

    /**
     * City, district and state arrive as plain Ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("city")
    val city: Int = 0

    @SerializedName("companyName")
    val companyName: String? = null

    @SerializedName("district")
    val district: Int = 0

    @SerializedName("id")
    val id: String? = null

    /**
     * Coordinates are kept as text, so callers must parse them before any numeric use. A missing
     * key leaves null.
     */
    @SerializedName("latitude")
    val latitude: String? = null

    @SerializedName("longitude")
    val longitude: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

    /**
     * These Boolean flags fall back to false when their keys are absent.
     */
    @SerializedName("refundAddress")
    val refundAddress: Boolean = false

    @SerializedName("remark")
    val remark: String? = null

    @SerializedName("senderAddress")
    val senderAddress: Boolean = false

    @SerializedName("state")
    val state: Int = 0

    @SerializedName("usedPinPoint")
    val usedPinPoint: Boolean = false

    @SerializedName("zipCode")
    val zipCode: String? = null
}
