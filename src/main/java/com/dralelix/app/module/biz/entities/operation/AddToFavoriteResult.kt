package com.dralelix.app.module.biz.entities.operation

import com.dralelix.app.module.biz.entities.BaseResponse

/**
 * Outcome of adding an item to the favourites, with the server's message.
 */
class AddToFavoriteResult(success: Boolean = false) : BaseResponse(success)
