/*
 * Creates a shop profile through the repository, either by a blocking call or from a coroutine.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.ShopProfile
import com.dralelix.app.module.biz.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class CreateStoreInteractor(private val repository: UserRepository) {

    @Throws(Exception::class)
    fun createStore(): ShopProfile {
        return repository.createStore()
    }

    suspend fun executeAsync(): ShopProfile {
        // Runs in GlobalScope, so cancelling the caller does not cancel this work; await rethrows
        // any exception from createStore.
        return GlobalScope.async(Dispatchers.Default) {
            createStore()
        }.await()
    }
}
