/*
 * Pairs a balance with one page of withdrawal rows, and Gson fills both fields despite their
 * private setters.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalListAndBalanceDto : BaseDto() {
    @SerializedName("balancedWithdraw")
    var balancedWithdraw: Double? = null
        private set

    @SerializedName("listingWithdraw")
    var listingWithdraw: WithdrawalListDto? = null
        private set
}
