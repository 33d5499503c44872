/*
 * Use case that forwards an OtpPasswordRequest to WithdrawalRepository.confirmWithdrawal and
 * returns its BooleanResult.
 */
package com.dralelix.app.module.biz.withdrawal

import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult
import com.dralelix.app.module.biz.entities.withdrawal.OtpPasswordRequest
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.biz.usecase.Interactor

class ConfirmWithdrawal(
    private val repository: WithdrawalRepository
) : Interactor<ConfirmWithdrawal.ConfirmWithdrawalParams, BooleanResult>() {

    override fun execute(params: ConfirmWithdrawalParams?): BooleanResult {
        // A null params throws IllegalArgumentException before the repository is reached; the
        // message mentions the confirm property reference.
        return with(params ?: throw IllegalArgumentException("missing params: ${ConfirmWithdrawalParams::confirm}")) {
            repository.confirmWithdrawal(confirm)
        }
    }

    data class ConfirmWithdrawalParams(
        val confirm: OtpPasswordRequest
    )

}
