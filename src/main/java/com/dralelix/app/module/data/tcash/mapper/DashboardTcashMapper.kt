/*
 * Maps the wallet dashboard response into a result holding the url, expiry date and balance. When
 * the response includes them, it also adds paged transaction history entries.
 */
package com.dralelix.app.module.data.tcash.mapper

import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto
import com.dralelix.framework.core.mapper.Mapper

class DashboardTcashMapper : Mapper<DashboardTcashApiDto, TCashDashboardResult> {
    override fun map(from: DashboardTcashApiDto) = TCashDashboardResult(from.url).also {
        it.expiredDate = from.expiredDate
        it.balance = from.tcashWalletBalance

        // Without listMutation, mutations is never assigned. If it is present but its items are
        // null, the paging values are set and the history list keeps its default.
        from.listMutation?.let { lm ->
            it.mutations = TCashDashboardResult.TCashHistoryList().apply {
                lastPage = lm.lastPage
                totalPage = lm.totalPages
                lm.items?.map { history ->
                    TCashDashboardResult.TransactionHistory(history.id).apply {
                        orderNumber = history.orderNumber
                        created = history.created
                        amount = history.amount
                        storeName = history.storeName
                    }
                }?.let { histories -> tcashHistoryList = histories }
            }
        }
    }
}
