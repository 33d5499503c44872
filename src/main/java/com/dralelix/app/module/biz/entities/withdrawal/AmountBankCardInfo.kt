/*
 * Mutable pair of a bank card and an amount, both nullable.
 */
package com.dralelix.app.module.biz.entities.withdrawal

class AmountBankCardInfo {
    var bankCard: BankCard? = null
    var amount: Double? = null
}
