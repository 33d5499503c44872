package com.dralelix.app.module.biz.entities.product.action

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of deleting a product: the success flag and the server's message.
 */
class ProductDeleteEntity(success: Boolean = false) : BaseResponse(success)
