/*
 * Plain mutable record of one cashback movement with no behaviour. amount and currentBalance
 * default to 0.0, while releaseAmount and custodyAmount stay null when unset, so a missing amount
 * reads as zero but a missing release amount reads as null; the three times are nullable Longs.
 */
package com.dralelix.app.module.biz.entities.balance

/**
 * One cashback movement of the member's balance.
 */
class CashbackItem {
    var id: String? = null
    var couponId: String? = null
    var createTime: Long? = null
    var modifyTime: Long? = null
    var expireTime: Long? = null
    var amount: Double = 0.0
    var currentBalance: Double = 0.0
    var orderId: String? = null
    var orderNumber: String? = null
    var refundNumber: String? = null
    var campaignId: String? = null
    var createBy: String? = null
    var types: String? = null
    var memberCashbackDetailId: String? = null
    var refundId: String? = null
    var reason: String? = null
    var type: String? = null
    var logId: String? = null
    var listStatus: String? = null
    var releaseAmount: Double? = null
    var memberId: String? = null
    var campaignName: String? = null
    var custodyAmount: Double? = null
    var status: String? = null
}
