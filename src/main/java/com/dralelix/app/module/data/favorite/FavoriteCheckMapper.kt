/*
 * Reduces a FavoriteCheckDto to a ResultFlag whose result is true only when count is exactly 0;
 * any other count, such as 3, gives false.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.ResultFlag
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto
import com.dralelix.framework.core.mapper.Mapper

class FavoriteCheckMapper: Mapper<FavoriteCheckDto, ResultFlag> {
    override fun map(from: FavoriteCheckDto): ResultFlag {
        return ResultFlag(
                result = from.count == 0,
        )
    }

}
