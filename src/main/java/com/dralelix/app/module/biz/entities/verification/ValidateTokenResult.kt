package com.dralelix.app.module.biz.entities.verification

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of checking a verification code; on success it carries the session token and username.
 */
class ValidateTokenResult(success: Boolean = false) : BaseResponse(success) {
    /**
     * Both stay null until the reply sets them; check before use.
     */
    var token: String? = null
    var username: String? = null
}
