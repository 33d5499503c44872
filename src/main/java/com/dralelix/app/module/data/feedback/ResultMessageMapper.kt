/*
 * Wraps any BaseDto response as a FeedbackResult, passing success as the constructor's result and
 * then copying message, with no defaulting of either.
 */
package com.dralelix.app.module.data.feedback

import com.dralelix.app.module.biz.entities.feedback.FeedbackResult
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.framework.core.mapper.Mapper

class ResultMessageMapper: Mapper<BaseDto, FeedbackResult> {

    override fun map(from: BaseDto): FeedbackResult {
        return FeedbackResult(
            result     = from.success
        ).apply {
            message = from.message
        }
    }

}
