/*
 * Turns a base web-API response into a SendMessageResult by passing its success flag to the
 * constructor and copying its message, which is the same shape ApiResultMapper produces for
 * logistics.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class BaseResultMapper : Mapper<BaseDto, SendMessageResult> {
    override fun map(from: BaseDto): SendMessageResult {
            return SendMessageResult(from.success).apply {
                message = from.message
            }
    }

    override fun mapAll(from: List<BaseDto>): List<SendMessageResult> {
        return super.mapAll(from)
    }
}
