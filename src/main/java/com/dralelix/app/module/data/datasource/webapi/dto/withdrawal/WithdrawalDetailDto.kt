/*
 * Holds the detail of one withdrawal, which Gson builds from a web API response by mapping each
 * JSON key named in @SerializedName onto a field. The top-level object carries contact data, two
 * flags and a list of question and answer pairs. It also nests one object for the order and amount
 * and one for the bank card. Every property has a default, so Kotlin gives the class a no-argument
 * constructor, and a key missing from the JSON keeps its default.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class WithdrawalDetailDto(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobilePhone")
    val mobilePhone: String? = null,

    @SerializedName("isWithdrawal")
    val isWithdrawal: Boolean? = false,

    @SerializedName("isManuallyOpAddDeduct")
    val isManuallyOpAddDeduct: Boolean? = false,

    @SerializedName("questionAnswers")
    val questionAnswers: List<QuestionAnswer>? = null,

    @SerializedName("withdrawAndBalanceRo")
    val withdrawAndBalanceRo: WithdrawAndBalanceRo? = null,

    @SerializedName("bankCardRo")
    val bankCardRo: BankCardRo? = null
) : BaseDto() {
    data class QuestionAnswer(
        @SerializedName("question")
        val question: String? = null,

        @SerializedName("answer")
        val answer: String? = null
    )

    data class WithdrawAndBalanceRo(
        @SerializedName("createTime")
        val createTime: Long? = 0,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("orderNumber")
        val orderNumber: String? = null,

        @SerializedName("amount")
        val amount: Double? = null,

        @SerializedName("orderId")
        val orderId: String? = null,

        @SerializedName("serialNumber")
        val serialNumber: String? = null,

        @SerializedName("reason")
        val reason: String? = null,

        @SerializedName("typeName")
        val typeName: String? = null
    )

    data class BankCardRo(
        @SerializedName("bankName")
        val bankName: String? = null,

        @SerializedName("branchName")
        val branchName: String? = null,

        @SerializedName("beneficiary")
        val beneficiary: String? = null,

        @SerializedName("accountNo")
        val accountNo: String? = null
    )
}
