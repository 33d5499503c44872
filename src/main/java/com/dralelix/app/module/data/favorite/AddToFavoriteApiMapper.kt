/*
 * Converts the add-to-favorite API DTO into an AddToFavoriteResult, passing success to the
 * constructor and then setting message from msg, with no checking or defaulting of either value.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto
import com.dralelix.framework.core.mapper.Mapper

class AddToFavoriteApiMapper : Mapper<AddToFavoriteApiDto, AddToFavoriteResult> {
    override fun map(from: AddToFavoriteApiDto): AddToFavoriteResult {
        return AddToFavoriteResult(from.success).apply {
            message = from.msg
        }
    }
}
