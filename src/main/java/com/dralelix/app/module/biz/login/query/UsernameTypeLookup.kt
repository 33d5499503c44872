/*
 * Sends a token of a chosen VerificationType to a username through ServiceRepository.sendToken and
 * returns the SendTokenResult. execute is a thin wrapper over load.
 */
package com.dralelix.app.module.biz.login.query

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class UsernameTypeLookup(private val repository: ServiceRepository): Interactor<UsernameTypeLookup
.UsernameTypeParams, SendTokenResult>() {

    override fun execute(params: UsernameTypeParams?): SendTokenResult = load(params)

    fun load(params: UsernameTypeParams?): SendTokenResult {
        // A null params throws IllegalArgumentException before any repository call. Past that
        // check params is smart-cast, so reading type needs no safe call.
        return repository.sendToken(
            params?.username
                ?: throw IllegalArgumentException("missing params: {${UsernameTypeParams::username}}"),
            params.type)
    }

    data class UsernameTypeParams(val username: String, val type: VerificationType)
}
