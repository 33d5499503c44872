/*
 * Turns a web API base response into a BooleanResult that carries its success flag and message,
 * for callers that need only the outcome.
 */
package com.dralelix.app.module.data.mapper.notification

import com.dralelix.app.module.biz.entities.common.BooleanResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class GeneralResponseMapper : Mapper<BaseDto, BooleanResult> {
    override fun map(from: BaseDto): BooleanResult {
        return BooleanResult(from.success).apply {
            this.message = from.message
        }
    }
}
