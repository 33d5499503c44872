/*
 * Maps a generic success response to ActionResult and accepts either signal: a result of exactly
 * "success" or a true success flag. The message is copied only when both checks fail.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.product3.ActionResult
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto
import com.dralelix.framework.core.mapper.Mapper

class SuccessStatusMapper : Mapper<SuccessApiDto, ActionResult> {
    override fun map(from: SuccessApiDto): ActionResult {
        val isOk =  (from.result ?: "").isNotBlank() && from.result == "success"
        return if (isOk || from.success)
            ActionResult(true)
        else
            ActionResult(false).apply { message = from.message }
    }
}
