package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType

/**
 * Interface for repository to manipulate sms service.
 *
 */
interface ServiceRepository {
    fun sendToken(phoneNumber: String): SendTokenResult
    fun validateToken(phoneNumber: String, verificationCode: String): ValidateTokenResult
    /**
     * Overloads with a VerificationType select the verification kind; those without omit it.
     */
    fun validateToken(phoneNumber: String, verificationCode: String, type: VerificationType): ValidateTokenResult
    fun sendToken(phoneNumber: String, type: VerificationType): SendTokenResult
    /**
     * Resending is its own call, separate from sendToken.
     */
    fun resendToken(phoneNumber: String): SendTokenResult
}
