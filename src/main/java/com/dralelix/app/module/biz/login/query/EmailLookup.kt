/*
 * Asks ServiceRepository to resend an email verification for the address in EmailParams and
 * returns its SendTokenResult unchanged. execute only forwards to load, so both entry points
 * behave the same.
 */
package com.dralelix.app.module.biz.login.query

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class EmailLookup(private val repository: ServiceRepository): Interactor<EmailLookup.EmailParams,
        SendTokenResult>() {

    override fun execute(params: EmailParams?): SendTokenResult = load(params)

    fun load(params: EmailParams?): SendTokenResult {
        // A null params throws IllegalArgumentException before the repository is called. Since
        // email is non-null, that is the only failure this class raises itself.
        return repository.resendEmailVerification(
            params?.email
                ?: throw IllegalArgumentException("missing params: {${EmailParams::email}}")
        )
    }

    data class EmailParams(val email: String)
}
