package com.dralelix.app.module.biz.entities.withdrawal

/**
 * A row of the balance and withdrawal history.
 */
class WithdrawalItem {
    var createTime: Long? = null
    var typeName: String? = null
    var orderNumber: String? = null
    /**
     * Unlike WithdrawalAndBalance, time and amount here may be null.
     */
    var amount: Double? = null
    var serialNumber: String? = null
    var status: String? = null
}
