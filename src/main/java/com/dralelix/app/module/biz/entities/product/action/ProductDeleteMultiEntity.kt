package com.dralelix.app.module.biz.entities.product.action

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of deleting several products at once: the success flag and the server's message.
 */
class ProductDeleteMultiEntity(success: Boolean = false) : BaseResponse(success)
