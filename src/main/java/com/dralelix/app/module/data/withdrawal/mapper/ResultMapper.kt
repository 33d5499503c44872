/*
 * Converts a web API BaseDto into a BooleanResult holding its success flag and message, one object
 * per map call.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ResultMapper : Mapper<BaseDto, BooleanResult> {
    override fun mapAll(from: List<BaseDto>): List<BooleanResult> {
        return super.mapAll(from)
    }

    override fun map(from: BaseDto): BooleanResult {
        // The success flag goes through the constructor, and message is set afterwards inside
        // apply.
        return BooleanResult(from.success).apply {
            message = from.message
        }
    }
}
