/*
 * Maps a combined response, holding a withdrawable balance and a paged withdrawal listing, into
 * WithdrawalListAndBalance, and hands the listing to WithdrawalListMapper.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalListAndBalanceMapper : Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> {
    override fun map(from: WithdrawalListAndBalanceDto): WithdrawalListAndBalance {
        val to = WithdrawalListAndBalance()

        // A null balancedWithdraw throws NullPointerException, but a missing listingWithdraw only
        // leaves list unset.
        to.balance = from.balancedWithdraw!!
        from.listingWithdraw?.let {
            to.list = WithdrawalListMapper().map(it)
        }
        return to;
    }

    override fun mapAll(from: List<WithdrawalListAndBalanceDto>): List<WithdrawalListAndBalance> {
        return super.mapAll(from)
    }
}
