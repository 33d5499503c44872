/*
 * Turns a generic success response into a ConsignResult that is true only when the result equals
 * "success"; otherwise, including a null or blank result, it is false and carries the server
 * message.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto
import com.dralelix.framework.core.mapper.Mapper

class SuccessResultMapper : Mapper<SuccessApiDto, ConsignResult> {
    override fun map(from: SuccessApiDto): ConsignResult {
        return when {
            (from.result?:"").isNotBlank() && from.result == "success" ->
                ConsignResult(true)
            else ->
                ConsignResult(false).apply {
                    message = from.message
                }
        }
    }
}
