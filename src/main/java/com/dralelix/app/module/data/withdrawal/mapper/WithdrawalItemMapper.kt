/*
 * Copies a withdrawal history item DTO field for field into a WithdrawalItem, and
 * WithdrawalListMapper uses it on each page's items through mapAll.
 */
package com.dralelix.app.module.data.withdrawal.mapper

import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalItem
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalItemDto
import com.dralelix.framework.core.mapper.Mapper

class WithdrawalItemMapper : Mapper<WithdrawalItemDto, WithdrawalItem> {
    override fun map(from: WithdrawalItemDto): WithdrawalItem {
        val to = WithdrawalItem()
        to.createTime = from.createTime
        to.typeName = from.typeName
        to.orderNumber = from.orderNumber
        to.amount = from.amount
        to.serialNumber = from.serialNumber
        // No null checks or defaults are applied here, unlike the optional fields in
        // WithdrawalListMapper.
        to.status = from.status
        return to
    }

    override fun mapAll(from: List<WithdrawalItemDto>): List<WithdrawalItem> {
        return super.mapAll(from)
    }
}
