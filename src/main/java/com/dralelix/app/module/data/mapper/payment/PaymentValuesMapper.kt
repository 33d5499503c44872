/*
 * Copies the price breakdown of a payment from PaymentValuesDto into PaymentValues. It renames
 * virtualAccount to va and tcashWallet to tcash and keeps the other names.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.PaymentValues
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentValuesDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentValuesMapper : Mapper<PaymentValuesDto, PaymentValues> {
    override fun map(from: PaymentValuesDto): PaymentValues {
        return PaymentValues().apply {
            // Each amount is set only when non-null, so an absent one keeps its default. Values
            // are copied, not recomputed, so paymentTotal is taken from the server as is.
            from.virtualAccount?.let { this.va = it }
            from.point?.let { this.point = it }
            from.cashback?.let { this.cashback = it }
            from.tcashWallet?.let { this.tcash = it }
            from.shippingFee?.let { this.shippingFee = it }
            from.coupon?.let { this.coupon = it }
            from.discountDralelix?.let { this.discountDralelix = it }
            from.installmentFee?.let { this.installmentFee = it }
            from.installmentPayment?.let { this.installmentPayment = it }
            from.subTotal?.let { this.subTotal = it }
            from.paymentTotal?.let { this.paymentTotal = it }
        }
    }
}
