package com.dralelix.app.module.biz.entities.withdrawal

import java.io.Serializable

/**
 * The member's bank account that withdrawals go to.
 */
class BankCard : Serializable {
    /**
     * Account number kept as text, so leading zeros are kept.
     */
    var account: String? = null
    var bank: String? = null
    var branch: String? = null
    var name: String? = null
}
