/*
 * Maps four fixed JSON keys to payment-type lists; Gson matches keys case-sensitively, so a bank
 * missing or spelled differently in the response leaves its list null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentTypesHimbaraItemDto : BaseDto() {
    @SerializedName("BNI")
    var BNI: List<PaymentTypesItemDto>? = null
        private set

    @SerializedName("BRI")
    var BRI: List<PaymentTypesItemDto>? = null
        private set

    @SerializedName("BTN")
    var BTN: List<PaymentTypesItemDto>? = null
        private set

    @SerializedName("Mandiri")
    var Mandiri: List<PaymentTypesItemDto>? = null
        private set
}
