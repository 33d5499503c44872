/*
 * Checks a forgotten-password token for a username through ServiceRepository and returns its
 * ValidateTokenResult. execute simply forwards to load.
 */
package com.dralelix.app.module.biz.login.query

import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class UsernameTokenLookup(private val repository: ServiceRepository): Interactor<UsernameTokenLookup
.UsernameTokenParams, ValidateTokenResult>() {

    override fun execute(params: UsernameTokenParams?): ValidateTokenResult = load(params)

    fun load(params: UsernameTokenParams?): ValidateTokenResult {
        // If params is null, the elvis throws IllegalArgumentException. Otherwise params is
        // smart-cast to non-null, which is why the second argument can read params.token without a
        // safe call.
        return repository.validateTokenForgetPassword(
            params?.username
                ?: throw IllegalArgumentException("missing params: {${UsernameTokenParams::username}}"),
            params.token
        )
    }

    data class UsernameTokenParams(val username: String, val token: String)
}
