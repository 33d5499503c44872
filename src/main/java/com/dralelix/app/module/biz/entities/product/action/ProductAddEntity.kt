package com.dralelix.app.module.biz.entities.product.action

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of adding a product: the success flag and the server's message.
 */
class ProductAddEntity(success: Boolean = false) : BaseResponse(success)
