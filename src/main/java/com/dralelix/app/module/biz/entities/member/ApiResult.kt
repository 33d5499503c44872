package com.dralelix.app.module.biz.entities.member

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of an account call that returns no payload: the success flag and the server's message.
 */
class ApiResult(success: Boolean = false) : BaseResponse(success)
