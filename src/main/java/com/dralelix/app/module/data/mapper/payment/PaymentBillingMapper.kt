/*
 * Assembles PaymentDetails from the billing DTO. It copies data and paymentTypeVos directly and
 * hands each nested block to its own mapper: balance, payment values, payment type list,
 * bank-grouped types and BPJS billing. Each nested mapper is created per call and only when its
 * block is non-null, so a missing block leaves that property at its default.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.PaymentDetails
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentBillingMapper : Mapper<PaymentBillingDto, PaymentDetails> {
    override fun map(from: PaymentBillingDto): PaymentDetails {
        return PaymentDetails().apply {
            from.data?.let { this.data = it }
            from.paymentTypeVos?.let { this.paymentTypeVos = it }
            from.accountBalance?.let {
                val mapper = PaymentAccountBalanceMapper()
                this.accountBalance = mapper.map(it)
            }
            from.paymentValues?.let {
                val mapper = PaymentValuesMapper()
                this.paymentValues = mapper.map(it)
            }
            from.paymentTypes?.let {
                val mapper = PaymentTypesItemMapper()
                this.paymentTypes = mapper.mapAll(it)
            }

            // Bank-grouped payment types arrive as a list, and each element is mapped by
            // PaymentTypesHimbaraItemMapper.
            from.himbaraPaymentTypes?.let {
                val mapper =  PaymentTypesHimbaraItemMapper()
                this.himbaraPaymentTypes = mapper.mapAll(it)
            }
            from.orderBillingBPJSAPIRo?.let {
                val mapper = PaymentBillingBpjsMapper()
                this.billingBpjs = mapper.map(it)
            }

        }
    }
}
