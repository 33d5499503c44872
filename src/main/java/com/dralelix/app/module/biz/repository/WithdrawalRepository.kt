/*
 * Declares the withdrawal calls that the use cases in the withdrawal package forward to: applying
 * for an amount, reading bank card info, fetching one withdrawal's profile, listing history with
 * balance, and confirming with an OtpPasswordRequest.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult
import com.dralelix.app.module.biz.entities.withdrawal.OtpPasswordRequest
import com.dralelix.app.module.biz.entities.withdrawal.TransactionQuery
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile

/**
 * Interface for repository to manipulate withdrawal.
 *
 */
interface WithdrawalRepository {
    /**
     * The amount is a Double; WithdrawalAmount passes it here unchanged.
     */
    fun applyWithdrawal(amount: Double): AccountInfo
    fun getWithdrawalBank(): AmountBankCardInfo
    /**
     * SetWithdrawalStatus passes its serial number and its status, in that order.
     */
    fun getWithdrawalDetail(serialNumber: String, status: String): WithdrawalProfile
    fun getWithdrawalHistory(filter: TransactionQuery): WithdrawalListAndBalance
    fun confirmWithdrawal(confirm: OtpPasswordRequest): BooleanResult
}
