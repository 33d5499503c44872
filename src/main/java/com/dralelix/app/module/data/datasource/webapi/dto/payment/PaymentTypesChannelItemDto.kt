/*
 * Smallest node of the payment tree: a channel's title and name, read-only to app code and null
 * when missing.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentTypesChannelItemDto : BaseDto() {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set
}
