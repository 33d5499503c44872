/*
 * Builds a notify result straight from the response's result type and expiry date; no other fields
 * are read.
 */
package com.dralelix.app.module.data.tcash.mapper

import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto
import com.dralelix.framework.core.mapper.Mapper

class NotifyTcashMapper : Mapper<NotifyTcashApiDto, TCashNotifyResult> {

    override fun map(from: NotifyTcashApiDto) = from.run {
        TCashNotifyResult(resultType, expiredDate)
    }
}
