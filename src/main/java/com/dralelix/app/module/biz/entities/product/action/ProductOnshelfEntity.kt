package com.dralelix.app.module.biz.entities.product.action

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of putting a product on the shelf: the success flag and the server's message.
 */
class ProductOnshelfEntity(success: Boolean = false) : BaseResponse(success)
