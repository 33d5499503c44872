/*
 * Combines one page of cashback entries with the balance, each under its own key and null if the
 * reply omits it.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cashback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CashbackListAndBalanceDto : BaseDto() {
    @SerializedName("listCashback")
    val listCashback: CashbackListDto? = null

    @SerializedName("saldoCashback")
    val saldoCashback: CashbackBalanceDto? = null
}
