/*
 * Gson maps this withdrawal apply data: a bank card, a total amount, verification and password
 * flags, a type and a withdraw id.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalApplyDto : BaseDto() {
    /**
     * Every field defaults to null, so a key missing from the JSON reads as null, not as false or
     * zero.
     */
    @SerializedName("bankCardRo")val bankCardRo: WithdrawalBankCardDto? = null
    @SerializedName("totalAmount")val totalAmount: Double? = null
    @SerializedName("isEmailVerified")val isEmailVerified: Boolean? = null
    @SerializedName("isMobileVerified")val isMobileVerified: Boolean? = null
    @SerializedName("isHasPassword")val isHasPassword: Boolean? = null
    @SerializedName("type")val type: String? = null
    @SerializedName("withdrawId")val withdrawId: String? = null
}
