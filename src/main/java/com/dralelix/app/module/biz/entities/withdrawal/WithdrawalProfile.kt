/*
 * Mutable profile that groups balance, bank card, contact details and question-answer pairs, plus
 * two flags.
 */
package com.dralelix.app.module.biz.entities.withdrawal

class WithdrawalProfile {

    var withdrawAndBalanceRo: WithdrawalAndBalance? = null
    var bankCardRo: BankCardInfo? = null
    var email: String? = null
    var mobilePhone: String? = null
    var questionAnswers: List<WithdrawalDetailQA>? = null

    /**
     * Both flags default to false, while every other property defaults to null.
     */
    var isManuallyOpAddDeduct = false

    var isWithdrawal = false

    data class WithdrawalDetailQA(
        var question: String? = null,
        var answer: String? = null
    )


}
