/*
 * Use case that reads withdrawal bank card info from WithdrawalRepository, either blocking or from
 * a coroutine.
 */
package com.dralelix.app.module.biz.withdrawal

import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo
import com.dralelix.app.module.biz.repository.WithdrawalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetWithdrawalBank(
    private val repository: WithdrawalRepository
) {
    fun execute(): AmountBankCardInfo {
        return repository.getWithdrawalBank()
    }

    /**
     * Runs execute on Dispatchers.Default in GlobalScope and suspends until it ends; a repository
     * exception is rethrown by await.
     */
    suspend fun executeAsync(): AmountBankCardInfo = GlobalScope.async(Dispatchers.Default) {
        execute()
    }.await()
}
