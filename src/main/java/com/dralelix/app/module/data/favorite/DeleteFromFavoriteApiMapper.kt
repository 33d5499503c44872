/*
 * Reduces the delete-from-favorite API response to a DeleteFavoriteResult whose flag is true only
 * when result equals "success" ignoring case, so "SUCCESS" counts while "ok" or null do not.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto
import com.dralelix.framework.core.mapper.Mapper

class DeleteFromFavoriteApiMapper : Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> {
    override fun map(from: DeleteFromFavoriteApiDto): DeleteFavoriteResult {
        return DeleteFavoriteResult("success".equals(from.result, true))
    }
}
