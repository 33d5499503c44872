/*
 * Builds an AccountBalance from the balance DTO, mapping virtualAccount to wallet, point to point
 * and cashBack to cashback.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.AccountBalance
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentAccountBalanceDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentAccountBalanceMapper : Mapper<PaymentAccountBalanceDto, AccountBalance> {
    override fun map(from: PaymentAccountBalanceDto): AccountBalance {
        return AccountBalance().apply {
            // Each field is written only when non-null, so absent values keep the entity's
            // defaults.
            from.virtualAccount?.let { this.wallet = it }
            from.point?.let { this.point = it }
            from.cashBack?.let { this.cashback = it }
        }
    }
}
