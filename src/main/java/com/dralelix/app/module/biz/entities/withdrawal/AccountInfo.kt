/*
 * Serializable mutable account record with an id, type, bank card, amount and three nullable
 * flags, all defaulting to null.
 */
package com.dralelix.app.module.biz.entities.withdrawal

import java.io.Serializable

class AccountInfo: Serializable {
    var id: String? = null
    var type : String? = null
    var bankCard: BankCard? = null
    var amount: Double? = null
    var isHasPasswordVa : Boolean? = null
    var isMobileVerified : Boolean? = null
    var isEmailVerified : Boolean? = null
}
