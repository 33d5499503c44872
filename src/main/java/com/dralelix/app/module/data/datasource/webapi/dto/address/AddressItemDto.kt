/*
 * Short form of one saved address, as listed in AddressListDto: id, name, address text and three
 * flags. Gson sets the fields by reflection, and absent keys keep null or false.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.address

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AddressItemDto : BaseDto() {
    @SerializedName("address")
    val address: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("refundAddress")
    val refundAddress: Boolean = false

    @SerializedName("senderAddress")
    val senderAddress: Boolean = false

    @SerializedName("usedPinPoint")
    val usedPinPoint: Boolean = false
}
