/*
 * Converts one payment channel DTO into a PaymentTypesChannelItem, copying name and title only
 * when present. PaymentTypesItemMapper uses it as the innermost step.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.PaymentTypesChannelItem
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentTypesChannelItemDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentTypesChannelItemMapper : Mapper<PaymentTypesChannelItemDto, PaymentTypesChannelItem> {
    override fun map(from: PaymentTypesChannelItemDto): PaymentTypesChannelItem {
        return PaymentTypesChannelItem().apply {
            from.name?.let { this.name = it }
            from.title?.let { this.title = it }
        }
    }
}
