/*
 * Builds WalletData from one combined DTO by handing its balance part to CashbackBalanceMapper and
 * its list part to CashbackListMapper.
 */
package com.dralelix.app.module.data.mapper.cashback

import com.dralelix.app.module.biz.entities.balance.WalletData
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto
import com.dralelix.framework.core.mapper.Mapper

class CashbackListAndBalanceMapper : Mapper<CashbackListAndBalanceDto, WalletData> {
    override fun map(from: CashbackListAndBalanceDto): WalletData {
        val result = WalletData()
        // saldoCashback feeds balance and listCashback feeds list. Either part being null leaves
        // that WalletData field unassigned.
        from.saldoCashback?.let { result.balance = CashbackBalanceMapper().map(it) }
        from.listCashback?.let { result.list = CashbackListMapper().map(it) }
        return result
    }
}
