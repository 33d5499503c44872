/*
 * Three balance amounts parsed by Gson; an absent key keeps 0.0, while an explicit JSON null
 * leaves the field null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentAccountBalanceDto : BaseDto() {
    @SerializedName("virtualAccount")
    val virtualAccount: Double? = 0.0

    @SerializedName("point")
    val point: Double? = 0.0

    @SerializedName("cashBack")
    val cashBack: Double? = 0.0
}
