/*
 * Reduces an extend-time response to an ExtendResult: a result exactly equal to "success" gives
 * true, while a null, empty or any other result gives false and attaches the server message.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.ExtendResult
import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto
import com.dralelix.framework.core.mapper.Mapper

class ExtendTimeMapper : Mapper<ExtendTimeApiDto, ExtendResult> {
    override fun map(from: ExtendTimeApiDto): ExtendResult {
        return when {
            (from.result ?: "").isNotEmpty() && from.result == "success" ->
                ExtendResult(true)
            else ->
                ExtendResult(false).apply { message = from.message }
        }
    }
}
