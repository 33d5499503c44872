/*
 * Wraps a send-token API response into a SendTokenResult carrying the success state and message.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto
import com.dralelix.framework.core.mapper.Mapper

class SendTokenMapper : Mapper<SendTokenApiDto, SendTokenResult> {
    override fun map(from: SendTokenApiDto): SendTokenResult {
        return SendTokenResult(from.success).apply {
            message = from.message
        }
    }

}
