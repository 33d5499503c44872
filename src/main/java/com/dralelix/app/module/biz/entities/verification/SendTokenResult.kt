package com.dralelix.app.module.biz.entities.verification

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of sending a verification code: the success flag and the server's message.
 */
class SendTokenResult(success: Boolean = false) : BaseResponse(success)
