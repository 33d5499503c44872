package com.dralelix.app.module.biz.entities.product.action

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of taking a product off the shelf: the success flag and the server's message.
 */
class ProductOffshelfEntity(success: Boolean = false) : BaseResponse(success)
