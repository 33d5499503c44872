/*
 * Copies a DeleteFavoriteDto's result and success into a new OperationResult, the same output type
 * that AddToFavoriteMapper produces, with nothing checked or defaulted on the way.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.OperationResult
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto
import com.dralelix.framework.core.mapper.Mapper

class DeleteFavoriteMapper : Mapper<DeleteFavoriteDto, OperationResult> {
    override fun map(from: DeleteFavoriteDto): OperationResult {
        return OperationResult().apply {
            result   = from.result
            success  = from.success
        }
    }
}
