/*
 * Reduces a generic BaseDto response to a SuccessResult that holds its success flag and message.
 */
package com.dralelix.app.module.data.mapper.address

import com.dralelix.app.module.biz.entities.address.SuccessResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ResponseMapper : Mapper<BaseDto, SuccessResult> {
    override fun map(from: BaseDto): SuccessResult {
        // The success flag goes in through the constructor, while message is set on the built
        // object afterward.
        val result = SuccessResult(
            result = from.success,
        )
        result.message = from.message
        return result
    }
}
