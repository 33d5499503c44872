/*
 * Wraps any BaseDto as an ApiResult that carries the DTO's success flag and message unchanged.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.member.ApiResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ResultMapper : Mapper<BaseDto, ApiResult> {
    override fun map(from: BaseDto) = ApiResult(from.success).apply {
        message = from.message
    }
}
