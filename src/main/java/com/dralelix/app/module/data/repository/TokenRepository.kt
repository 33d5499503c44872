/*
 * Runs verification-token requests synchronously through Retrofit and turns each response into a
 * domain result. Every method calls execute(), which blocks the calling thread, then throws
 * DralelixApiException either for a non-2xx status or for a body whose errorResponse is set.
 * Otherwise the body goes through one of two mappers: sendTokenmapper for send and resend calls,
 * validateTokenmapper for validate calls. Only sendToken and validateToken also pass the value
 * read from tokenEntry; the forget-password and email-resend requests go without it.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.repository.ServiceRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto
import com.dralelix.app.module.data.datasource.webapi.service.VerificationTokenApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException
import java.io.IOException

internal class TokenRepository(
    private val service: VerificationTokenApi,
    private val sendTokenmapper: Mapper<in SendTokenApiDto, SendTokenResult>,
    private val validateTokenmapper: Mapper<in ValidateTokenApiDto, ValidateTokenResult>,
    private val tokenEntry: TokenPreference
) : ServiceRepository {
    /**
     * execute() throws IOException when the network call itself fails, and the annotation declares
     * it so that Java callers must handle it.
     */
    @Throws(IOException::class)
    override fun sendTokenForgetPassword(username: String): SendTokenResult {
        val response = service.sendTokenForgetPassword(username).execute()
        // A non-2xx status is turned into DralelixApiException carrying the HTTP status message,
        // before the body is read.
        if (!response.isSuccessful) {
            throw DralelixApiException(response.message(), HttpException(response))
        }
        // A 2xx response with an empty body fails here with a NullPointerException, not
        // DralelixApiException. An error carried inside a successful body is reported with the
        // server's own message.
        if (response.body()!!.errorResponse != null) throw DralelixApiException(
            response.body()!!.errorResponse!!.message, HttpException(response)
        )
        // The body is handed to the mapper only once both error checks have passed.
        return sendTokenmapper.map(response.body()!!)
    }

    @Throws(IOException::class)
    override fun validateTokenForgetPassword(
        username: String,
        token: String
    ): ValidateTokenResult {
        val response = service.validateTokenForgetPassword(username, token).execute()
        if (!response.isSuccessful) {
            throw DralelixApiException(response.message(), HttpException(response))
        }
        if (response.body()!!.errorResponse != null) throw DralelixApiException(
            response.body()!!.errorResponse!!.message, HttpException(response)
        )
        return validateTokenmapper.map(response.body()!!)
    }

    @Throws(IOException::class)
    override fun resendEmailVerification(email: String): SendTokenResult {
        val response = service.resendEmailVerification(email).execute()
        if (!response.isSuccessful) {
            throw DralelixApiException(response.message(), HttpException(response))
        }
        if (response.body()!!.errorResponse != null) throw DralelixApiException(
            response.body()!!.errorResponse!!.message, HttpException(response)
        )
        // Resending the email verification reuses sendTokenmapper, so it yields the same
        // SendTokenResult shape as sendToken.
        return sendTokenmapper.map(response.body()!!)
    }

    @Throws(IOException::class)
    override fun sendToken(username: String, type: VerificationType): SendTokenResult {
        // tokenEntry is read on each call rather than cached, so a token stored later is used by
        // the next request. The enum is sent as its constant name string.
        val response = service.sendToken(tokenEntry.get(), username, type.name).execute()
        if (!response.isSuccessful) {
            throw DralelixApiException(response.message(), HttpException(response))
        }
        if (response.body()!!.errorResponse != null) throw DralelixApiException(
            response.body()!!.errorResponse!!.message, HttpException(response)
        )
        return sendTokenmapper.map(response.body()!!)
    }

    @Throws(IOException::class)
    override fun validateToken(
        username: String,
        token: String,
        type: VerificationType
    ): ValidateTokenResult {
        // As in sendToken, the stored token and the enum name go with the username and the
        // user-entered token.
        val response = service.validateToken(tokenEntry.get(), username, token, type.name).execute()
        if (!response.isSuccessful) {
            throw DralelixApiException(response.message(), HttpException(response))
        }
        if (response.body()!!.errorResponse != null) throw DralelixApiException(
            response.body()!!.errorResponse!!.message, HttpException(response)
        )
        // Reaching this line means the status was 2xx and errorResponse was null.
        return validateTokenmapper.map(response.body()!!)
    }
}
