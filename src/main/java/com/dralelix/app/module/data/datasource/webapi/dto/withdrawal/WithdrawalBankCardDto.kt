/*
 * Gson maps these bank card details, which WithdrawalApplyDto and WithdrawalBankDto both use. Bank
 * name, account number, beneficiary and branch are each null when missing.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalBankCardDto : BaseDto() {
    @SerializedName("bankName")val bankName: String? = null
    @SerializedName("accountNo")val accountNo: String? = null
    @SerializedName("beneficiary")val beneficiary: String? = null
    @SerializedName("branchName")val branchName: String? = null
}
