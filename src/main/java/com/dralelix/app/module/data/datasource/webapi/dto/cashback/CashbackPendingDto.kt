/*
 * Carries the pending cashback amount with a header and a body message.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cashback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CashbackPendingDto : BaseDto() {
    @SerializedName("bodyMessage")
    val bodyMessage: String? = null

    @SerializedName("headerMessage")
    val headerMessage: String? = null

    /**
     * An absent key keeps 0.0; an explicit null sets null.
     */
    @SerializedName("pendingCashbackAmount")
    val pendingCashbackAmount: Double? = 0.0
}
