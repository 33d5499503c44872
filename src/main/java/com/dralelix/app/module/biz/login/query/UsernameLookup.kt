/*
 * Asks ServiceRepository to send a forgotten-password token for a username and returns its
 * SendTokenResult. execute and load share one path.
 */
package com.dralelix.app.module.biz.login.query

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class UsernameLookup(private val repository: ServiceRepository): Interactor<UsernameLookup
.UsernameParams, SendTokenResult>() {

    override fun execute(params: UsernameParams?): SendTokenResult = load(params)

    fun load(params: UsernameParams?): SendTokenResult {
        // Only a missing params object can fail here, because username is non-null. It fails fast
        // with IllegalArgumentException, so the repository is never reached.
        return repository.sendTokenForgetPassword(
            params?.username
                ?: throw IllegalArgumentException("missing params: {${UsernameParams::username}}")
        )
    }

    data class UsernameParams(val username: String)
}
