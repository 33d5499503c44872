package com.dralelix.app.module.biz.entities.product3

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of a product action (such as deleting a picture) with the server's message.
 */
class ActionResult(success: Boolean = false) : BaseResponse(success)
