/*
 * Turns one bank-grouped payment type DTO into BankPaymentTypes, holding one list for each of the
 * keys Mandiri, BNI, BRI and BTN. Each list is converted with a fresh PaymentTypesItemMapper,
 * which in turn maps the channels of every item.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.BankPaymentTypes
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentTypesHimbaraItemDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentTypesHimbaraItemMapper : Mapper<PaymentTypesHimbaraItemDto, BankPaymentTypes> {
    override fun map(from: PaymentTypesHimbaraItemDto): BankPaymentTypes {
        return BankPaymentTypes().apply {
            // A null key leaves only that list unset, so the four lists are filled independently
            // of one another.
            from.Mandiri?.let {
                this.mandiri = PaymentTypesItemMapper().mapAll(it)
            }
            from.BNI?.let {
                this.bni = PaymentTypesItemMapper().mapAll(it)
            }
            from.BRI?.let {
                this.bri = PaymentTypesItemMapper().mapAll(it)
            }
            from.BTN?.let {
                this.btn = PaymentTypesItemMapper().mapAll(it)
            }
        }
    }
}
