package com.dralelix.app.module.biz.entities.withdrawal

/**
 * The balance available for withdrawal together with a page of the history.
 */
class WithdrawalListAndBalance {
    var balance: Double = 0.0
    /**
     * May be null while balance is set; balance defaults to zero.
     */
    var list: WithdrawalList? = null
}
