/*
 * Converts an AddToFavoriteDto into a generic OperationResult, copying the msg text into result
 * and success into success, the same output type that DeleteFavoriteMapper produces.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.OperationResult
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto
import com.dralelix.framework.core.mapper.Mapper

class AddToFavoriteMapper : Mapper<AddToFavoriteDto, OperationResult> {
    override fun map(from: AddToFavoriteDto): OperationResult {
        return OperationResult().apply {
            result   = from.msg
            success  = from.success
        }
    }
}
