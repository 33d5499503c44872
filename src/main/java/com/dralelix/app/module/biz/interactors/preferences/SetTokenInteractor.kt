/*
 * Saves a session token through SessionStateRepository, either directly or from a coroutine. A
 * null params passes null on to the repository.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SetTokenInteractor(private val repository: SessionStateRepository) {
    fun setToken(params: SetTokenParams?) {
        repository.saveToken(params?.token)
    }

    //using here coroutine
    suspend fun executeAsync(params: SetTokenParams?) {
        // Runs setToken on Dispatchers.Default. The await suspends the caller until the save
        // finishes and rethrows any exception it raises.
        GlobalScope.async(Dispatchers.Default) {
            setToken(params)
        }.await()
    }

    data class SetTokenParams(val token: String?)
}
