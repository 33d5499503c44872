/*
 * Clears the member session through the repository, either directly or from a coroutine on the
 * Default dispatcher.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DeleteMemberDataInteractor(private val repository: UserRepository) {

    fun deleteMemberData() {
        return repository.clearSession()
    }

    suspend fun executeAsync() {
        // Not tied to the caller's job, so the clear may still finish after the caller is
        // cancelled.
        return GlobalScope.async(Dispatchers.Default) {
            deleteMemberData()
        }.await()
    }
}
