package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType

/**
 * Interface for repository to manipulate sms service.
 *
 */
interface ServiceRepository {
    fun sendTokenForgetPassword(username: String): SendTokenResult
    fun validateTokenForgetPassword(username: String, token: String): ValidateTokenResult
    fun resendEmailVerification(email: String): SendTokenResult
    /**
     * Overloads with a VerificationType select the verification kind; the forget-password ones omit it.
     */
    fun sendToken(username: String, type: VerificationType): SendTokenResult
    fun validateToken(username: String, token: String, type: VerificationType): ValidateTokenResult
}
