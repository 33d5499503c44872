package com.dralelix.app.module.biz.entities.withdrawal

/**
 * The bank account shown on a withdrawal's detail.
 */
class BankCardInfo {
    var bankName: String? = null
    var bankBranch: String? = null
    var bankAccountName: String? = null
    /**
     * The number is text, so leading zeros and separators survive.
     */
    var bankAccountNumber: String? = null
}
