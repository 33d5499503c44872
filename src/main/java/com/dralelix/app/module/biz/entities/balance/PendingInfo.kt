package com.dralelix.app.module.biz.entities.balance

/**
 * 待处理信息
 */
class PendingInfo {
    /**
     * 待处理金额
     */
    var pendingBalance: Double? = 0.0

    /**
     * Header message
     */
    var headerMessage: String? = null

    /**
     * Body message
     */
    var bodyMessage: String? = null
}
