/*
 * Builds a PaymentTypesItem from its DTO. The nested channel list is mapped through
 * PaymentTypesChannelItemMapper, and isPromoted becomes promoted. Each field is set only when
 * non-null, so entity defaults are kept otherwise.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.PaymentTypesItem
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentTypesItemDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentTypesItemMapper : Mapper<PaymentTypesItemDto, PaymentTypesItem> {
    override fun map(from: PaymentTypesItemDto): PaymentTypesItem {
        return PaymentTypesItem().apply {
            from.listChannel?.let {
                this.channelList = PaymentTypesChannelItemMapper().mapAll(it)
            }
            from.isPromoted?.let { this.promoted = it }
            from.name?.let { this.name = it }
            from.title?.let { this.title = it }
        }
    }
}
