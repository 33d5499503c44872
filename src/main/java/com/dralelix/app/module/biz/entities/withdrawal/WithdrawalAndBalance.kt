package com.dralelix.app.module.biz.entities.withdrawal

/**
 * One balance movement (withdrawal, income or expense) as the detail screen shows it.
 */
class WithdrawalAndBalance {
    /**
     * createTime and amount default to zero instead of null when never set.
     */
    var createTime: Long = 0
    var title: String? = null
    var orderNumber: String? = null
    var amount: Double = 0.0
    var orderId: String? = null
    var serialNumber: String? = null
    var reason: String? = null
    var typeName: String? = null
}
