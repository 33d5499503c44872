/*
 * Gson maps memberBankCard, reusing WithdrawalBankCardDto, and a total amount; each is null when
 * its key is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalBankDto : BaseDto() {
    @SerializedName("memberBankCard")val memberBankCard: WithdrawalBankCardDto? = null
    @SerializedName("totalAmount")val totalAmount: Double? = null
}
