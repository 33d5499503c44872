/*
 * Use case that fetches withdrawal history with balance by passing a TransactionQuery to
 * WithdrawalRepository.getWithdrawalHistory.
 */
package com.dralelix.app.module.biz.withdrawal

import com.dralelix.app.module.biz.entities.withdrawal.TransactionQuery
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetWithdrawalHistory(
    private val repository: WithdrawalRepository
) : Interactor<GetWithdrawalHistory.WithdrawalHistoryParams, WithdrawalListAndBalance>() {

    override fun execute(params: WithdrawalHistoryParams?): WithdrawalListAndBalance {
        // A null params throws IllegalArgumentException naming the filter property reference;
        // otherwise the filter goes to the repository unchanged.
        return with(params ?: throw IllegalArgumentException("missing params: ${WithdrawalHistoryParams::filter}")) {
            repository.getWithdrawalHistory(filter)
        }
    }

    data class WithdrawalHistoryParams(
        val filter: TransactionQuery
    )

}
