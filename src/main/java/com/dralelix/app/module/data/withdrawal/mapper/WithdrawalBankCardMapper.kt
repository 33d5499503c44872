/*
 * Copies a withdrawal bank card DTO into a BankCard, and WithdrawalApplyMapper and
 * WithdrawalBankMapper reuse it for their nested card fields.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.BankCard
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankCardDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalBankCardMapper : Mapper<WithdrawalBankCardDto, BankCard> {
    override fun map(from: WithdrawalBankCardDto): BankCard {
        val to = BankCard()
        to.account = from.accountNo
        to.bank = from.bankName
        to.branch = from.branchName
        // The DTO's beneficiary is stored as the card's name.
        to.name = from.beneficiary
        return to
    }

    override fun mapAll(from: List<WithdrawalBankCardDto>): List<BankCard> {
        return super.mapAll(from)
    }
}
