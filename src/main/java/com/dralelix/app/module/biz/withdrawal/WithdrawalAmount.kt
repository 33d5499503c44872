/*
 * Use case that applies for a withdrawal of a Double amount through
 * WithdrawalRepository.applyWithdrawal and returns the resulting AccountInfo.
 */
package com.dralelix.app.module.biz.withdrawal

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.biz.usecase.Interactor

class WithdrawalAmount(
    private val repository: WithdrawalRepository
) : Interactor<WithdrawalAmount.WithdrawalAmountParams, AccountInfo>() {

    override fun execute(params: WithdrawalAmountParams?): AccountInfo {
        // A null params throws IllegalArgumentException; there is no range check here, so a zero
        // or negative amount reaches the repository as given.
        return with(params ?: throw IllegalArgumentException("missing params: ${WithdrawalAmountParams::amount}")) {
            repository.applyWithdrawal(amount)
        }
    }

    data class WithdrawalAmountParams(
        val amount: Double
    )

}
