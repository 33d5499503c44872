/*
 * Builds BalanceData from the cashback balance DTO, passing the pending part to
 * CashbackPendingMapper.
 */
package com.dralelix.app.module.data.mapper.cashback

import com.dralelix.app.module.biz.entities.balance.BalanceData
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackBalanceDto
import com.dralelix.framework.core.mapper.Mapper

class CashbackBalanceMapper : Mapper<CashbackBalanceDto, BalanceData> {
    override fun map(from: CashbackBalanceDto): BalanceData {
        val result = BalanceData()
        // Null DTO values are skipped, so activeBalance and pending keep BalanceData's own
        // starting values instead of being overwritten.
        from.activeCashbackAmount?.let { result.activeBalance = it }
        from.pendingCashback?.let { result.pending = CashbackPendingMapper().map(it) }
        return result
    }
}
