/*
 * Holds a cashback balance with its pending part nested.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cashback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CashbackBalanceDto : BaseDto() {
    @SerializedName("pendingCashback")
    val pendingCashback: CashbackPendingDto? = null

    /**
     * Only an absent key keeps 0.0; an explicit JSON null sets null.
     */
    @SerializedName("activeCashbackAmount")
    val activeCashbackAmount: Double? = 0.0
}
