/*
 * Pairs balance details with the CashbackList entries; both stay null until assigned.
 */
package com.dralelix.app.module.biz.entities.balance

class WalletData {
    /**
     * 余额信息
     */
    var balance: BalanceData? = null

    /**
     * 流水
     */
    var list: CashbackList? = null

}
