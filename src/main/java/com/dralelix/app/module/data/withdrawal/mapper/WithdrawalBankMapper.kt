/*
 * Turns a withdrawal bank response into an AmountBankCardInfo that holds the total amount and,
 * when the DTO has one, the member's bank card.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalBankMapper : Mapper<WithdrawalBankDto, AmountBankCardInfo> {
    override fun map(from: WithdrawalBankDto): AmountBankCardInfo {
        val to = AmountBankCardInfo()
        to.amount = from.totalAmount
        // A null memberBankCard skips the nested mapping, so bankCard stays as
        // AmountBankCardInfo() set it.
        from.memberBankCard?.let {
            to.bankCard = WithdrawalBankCardMapper().map(it)
        }
        return to;
    }

    override fun mapAll(from: List<WithdrawalBankDto>): List<AmountBankCardInfo> {
        return super.mapAll(from)
    }
}
