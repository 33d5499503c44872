/*
 * Reads the current member from the repository, either directly or through executeAsync, which
 * suspends until the read finishes on the Default dispatcher.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MemberFromPreferenceInteractor(private val repository: UserRepository) {

    fun getMemberFromPreference(): MemberAccount {
        return repository.getCurrentMember()
    }

    suspend fun executeAsync(): MemberAccount {
        return GlobalScope.async(Dispatchers.Default) {
            // Any exception from getCurrentMember is rethrown to the suspended caller by await.
            getMemberFromPreference()
        }.await()
    }
}
