/*
 * Builds an AccountInfo from a withdrawal-apply response by copying the amount, id, type and
 * verification flags, and converts the nested bank card with WithdrawalBankCardMapper.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalApplyMapper : Mapper<WithdrawalApplyDto, AccountInfo> {
    override fun map(from: WithdrawalApplyDto): AccountInfo {
        val to = AccountInfo()
        to.amount = from.totalAmount
        // When bankCardRo is null, no card object is created and bankCard keeps whatever
        // AccountInfo() set.
        from.bankCardRo?.let {
            to.bankCard = WithdrawalBankCardMapper().map(it)
        }
        to.id = from.withdrawId
        to.isHasPasswordVa = from.isHasPassword
        to.isMobileVerified = from.isMobileVerified
        to.isEmailVerified = from.isEmailVerified
        to.type = from.type
        return to
    }

    override fun mapAll(from: List<WithdrawalApplyDto>): List<AccountInfo> {
        return super.mapAll(from)
    }
}
