/*
 * One payment type, whose optional channel list holds the finer choices under it; Gson fills all
 * four fields.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentTypesItemDto : BaseDto() {
    /**
     * An absent key reads as false; an explicit null gives null.
     */
    @SerializedName("isPromoted")
    val isPromoted: Boolean? = false

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("listChannel")
    var listChannel: List<PaymentTypesChannelItemDto>? = null
        private set
}
