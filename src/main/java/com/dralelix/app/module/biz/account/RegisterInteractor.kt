/*
 * Registers a seller through the repository with no input, by a blocking call or by a suspending
 * call on the Default dispatcher.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.biz.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class RegisterInteractor(private val repository: UserRepository) {

    /**
     * Declares Exception for Java callers; Kotlin callers are not forced to handle it.
     */
    @Throws(Exception::class)
    fun register(): RegisterResult {
        return repository.registerSeller()
    }

    suspend fun executeAsync(): RegisterResult {
        return GlobalScope.async(Dispatchers.Default) {
            register()
        }.await()
    }
}
