/*
 * Maps a pickup-driver response to PickupDriverResult: a result equal to "success" yields true,
 * while any other value, including null, yields false and carries the server message.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.PickupDriverResult
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto
import com.dralelix.framework.core.mapper.Mapper

class PickupDriverMapper : Mapper<PickupDriverApiDto, PickupDriverResult> {
    override fun map(from: PickupDriverApiDto): PickupDriverResult {
        return if (from.result == "success")
            PickupDriverResult(true)
        else
            PickupDriverResult(false).apply {
                message = from.message
            }
    }
}
