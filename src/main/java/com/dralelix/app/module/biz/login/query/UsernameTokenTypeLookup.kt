/*
 * Validates a token of a given VerificationType for a username through
 * ServiceRepository.validateToken and returns the ValidateTokenResult. Unlike UsernameTokenLookup,
 * it passes the type along as well; execute only delegates to load.
 */
package com.dralelix.app.module.biz.login.query

import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class UsernameTokenTypeLookup(private val repository: ServiceRepository): Interactor<UsernameTokenTypeLookup
.UsernameTokenTypeParams, ValidateTokenResult>() {

    override fun execute(params: UsernameTokenTypeParams?): ValidateTokenResult = load(params)

    fun load(params: UsernameTokenTypeParams?): ValidateTokenResult {
        // Arguments are evaluated left to right, so the null check on params runs first. After it,
        // the smart cast lets token and type be read directly.
        return repository.validateToken(
            params?.username
                ?: throw IllegalArgumentException("missing params: {${UsernameTokenTypeParams::username}}"),
            params.token,
                params.type
        )
    }

    // All three fields are non-null, so only a missing UsernameTokenTypeParams can fail.
    data class UsernameTokenTypeParams(val username: String, val token: String,
                                       val type: VerificationType)
}
