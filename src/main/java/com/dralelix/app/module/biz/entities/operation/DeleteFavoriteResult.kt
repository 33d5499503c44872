package com.dralelix.app.module.biz.entities.operation

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of removing an item from the favourites.
 */
class DeleteFavoriteResult(success: Boolean = false) : BaseResponse(success)
