/*
 * Converts a base web-API response into a logistic result by passing its success flag to the
 * constructor and copying its message; mapAll simply defers to the Mapper interface.
 */
package com.dralelix.app.module.data.logistic

import com.dralelix.app.module.biz.entities.logistic.LogisticResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ApiResultMapper : Mapper<BaseDto, LogisticResult> {

    override fun map(from: BaseDto): LogisticResult {
        return LogisticResult(from.success).apply {
            message = from.message
        }
    }

    override fun mapAll(from: List<BaseDto>): List<LogisticResult> {
        return super.mapAll(from)
    }
}
