package com.dralelix.app.module.biz.entities.balance

/**
 * 余额数据
 */
class BalanceData {

    /**
     * // Active Balance
     */
    var activeBalance: Double? = 0.0

    /**
     * // Pending
     */
    var pending: PendingInfo? = null

}
