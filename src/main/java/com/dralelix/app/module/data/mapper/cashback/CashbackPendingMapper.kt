/*
 * Converts the pending cashback DTO into PendingInfo, copying the amount and the header and body
 * messages only when present. Absent values leave PendingInfo's starting values in place.
 */
package com.dralelix.app.module.data.mapper.cashback

import com.dralelix.app.module.biz.entities.balance.PendingInfo
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackPendingDto
import com.dralelix.framework.core.mapper.Mapper

class CashbackPendingMapper : Mapper<CashbackPendingDto, PendingInfo> {
    override fun map(from: CashbackPendingDto): PendingInfo {
        val result = PendingInfo()
        // pendingCashbackAmount is stored under the differently named pendingBalance.
        from.pendingCashbackAmount?.let { result.pendingBalance = it }
        from.headerMessage?.let { result.headerMessage = it }
        from.bodyMessage?.let { result.bodyMessage = it }
        return result
    }
}
