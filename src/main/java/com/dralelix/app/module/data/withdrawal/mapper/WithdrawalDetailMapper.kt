/*
 * Assembles a WithdrawalProfile from a withdrawal detail response. Contact details and flags are
 * copied directly, and the question-answer list is rebuilt as WithdrawalDetailQA pairs. The
 * withdraw-and-balance block and the bank card are copied field by field into new domain objects.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.BankCardInfo
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalAndBalance
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalDetailMapper : Mapper<WithdrawalDetailDto, WithdrawalProfile> {
    override fun map(from: WithdrawalDetailDto): WithdrawalProfile {
        val to = WithdrawalProfile()
        to.email = from.email
        to.mobilePhone = from.mobilePhone
        // isWithdrawal and isManuallyOpAddDeduct must be present, because a null in either throws
        // NullPointerException and stops the whole mapping.
        to.isWithdrawal = from.isWithdrawal!!
        to.isManuallyOpAddDeduct = from.isManuallyOpAddDeduct!!

        // When there are no answers, questionAnswers keeps its WithdrawalProfile() value and is
        // not turned into an empty list.
        from.questionAnswers?.let {
            val questionAnswers = mutableListOf<WithdrawalProfile.WithdrawalDetailQA>()
            for (it1 in it) {
                questionAnswers.add(
                    WithdrawalProfile.WithdrawalDetailQA(
                        it1.question,
                        it1.answer
                    )
                )
            }
            to.questionAnswers = questionAnswers
        }

        val withdrawAndBalanceRo = WithdrawalAndBalance()

        // The !! makes withdrawAndBalanceRo mandatory. Each nullable field below is copied only
        // when it is present, so a null leaves the WithdrawalAndBalance() default.
        from.withdrawAndBalanceRo!!.createTime?.let {
            withdrawAndBalanceRo.createTime = it
        }

        from.withdrawAndBalanceRo.title?.let {
            withdrawAndBalanceRo.title = it
        }

        from.withdrawAndBalanceRo.orderNumber?.let {
            withdrawAndBalanceRo.orderNumber = it
        }

        from.withdrawAndBalanceRo.amount?.let {
            withdrawAndBalanceRo.amount = it
        }

        from.withdrawAndBalanceRo.orderId?.let {
            withdrawAndBalanceRo.orderId = it
        }

        from.withdrawAndBalanceRo.serialNumber?.let {
            withdrawAndBalanceRo.serialNumber = it
        }

        from.withdrawAndBalanceRo.reason?.let {
            withdrawAndBalanceRo.reason = it
        }

        from.withdrawAndBalanceRo.typeName?.let {
            withdrawAndBalanceRo.typeName = it
        }
        to.withdrawAndBalanceRo = withdrawAndBalanceRo

        // bankCardRo is always set on the result, and it is an empty BankCardInfo when the DTO has
        // none. beneficiary maps to bankAccountName and accountNo maps to bankAccountNumber.
        val bankCardRo = BankCardInfo()
        from.bankCardRo?.let {
            bankCardRo.bankName = it.bankName
            bankCardRo.bankBranch = it.branchName
            bankCardRo.bankAccountName = it.beneficiary
            bankCardRo.bankAccountNumber = it.accountNo
        }

        to.bankCardRo = bankCardRo
        return to
    }

    override fun mapAll(from: List<WithdrawalDetailDto>): List<WithdrawalProfile> {
        return super.mapAll(from)
    }
}
