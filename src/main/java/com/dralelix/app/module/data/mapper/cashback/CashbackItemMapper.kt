/*
 * Copies one cashback entry DTO into a CashbackItem, handling fields in two ways. Fields wrapped
 * in let are assigned only when the DTO value is non-null, leaving CashbackItem's starting value
 * otherwise. The remaining fields are assigned directly, so the DTO value always overwrites the
 * entity's.
 */
package com.dralelix.app.module.data.mapper.cashback

import com.dralelix.app.module.biz.entities.balance.CashbackItem
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackItemDto
import com.dralelix.framework.core.mapper.Mapper

class CashbackItemMapper : Mapper<CashbackItemDto, CashbackItem> {
    override fun map(from: CashbackItemDto): CashbackItem {
        val result = CashbackItem()
        from.id?.let { result.id = it }
        from.couponId?.let { result.couponId = it }
        // createTime and modifyTime are copied directly, unlike expireTime below, which is
        // guarded.
        result.createTime = from.createTime
        result.modifyTime = from.modifyTime
        from.expireTime?.let { result.expireTime = it }
        from.amount?.let { result.amount = it }
        from.currentBalance?.let { result.currentBalance = it }
        from.orderId?.let { result.orderId = it }
        // orderNumber and refundNumber copy straight over with no null guard.
        result.orderNumber = from.orderNumber
        result.refundNumber = from.refundNumber
        from.campaignId?.let { result.campaignId = it }
        from.createBy?.let { result.createBy = it }
        // The entity has both types and type, and each is copied separately to its same-named
        // field.
        from.types?.let { result.types = it }
        from.memberCashbackDetailId?.let { result.memberCashbackDetailId = it }
        // refundId, reason, releaseAmount, memberId and custodyAmount are also assigned directly.
        // Wrapping any of them in let would stop a null from replacing the entity's starting
        // value.
        result.refundId = from.refundId
        result.reason = from.reason
        from.type?.let { result.type = it }
        from.logId?.let { result.logId = it }
        from.listStatus?.let { result.listStatus = it }
        result.releaseAmount = from.releaseAmount
        result.memberId = from.memberId
        from.campaignName?.let { result.campaignName = it }
        result.custodyAmount = from.custodyAmount
        from.status?.let { result.status = it }
        return result
    }
}
