/*
 * Use case that returns a WithdrawalProfile by forwarding the serial number and status, in that
 * order, to WithdrawalRepository.getWithdrawalDetail.
 */
package com.dralelix.app.module.biz.withdrawal

import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import com.dralelix.app.module.biz.usecase.Interactor

class SetWithdrawalStatus(
    private val repository: WithdrawalRepository
) : Interactor<SetWithdrawalStatus.SetWithdrawalStatusParams, WithdrawalProfile>() {

    override fun execute(params: SetWithdrawalStatusParams?): WithdrawalProfile {
        // A null params throws IllegalArgumentException; the message names only serialNumber,
        // though both fields are required.
        return with(params ?: throw IllegalArgumentException("missing params: ${SetWithdrawalStatusParams::serialNumber}")) {
            repository.getWithdrawalDetail(serialNumber, status)
        }
    }

    data class SetWithdrawalStatusParams(
        val serialNumber: String,
        val status: String
    )

}
