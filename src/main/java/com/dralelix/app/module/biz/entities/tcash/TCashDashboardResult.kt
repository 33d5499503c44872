/*
 * Holds a dashboard response: a required url, nullable balance and expiry strings, and an optional
 * paged transaction history.
 */
package com.dralelix.app.module.biz.entities.tcash

/**
 * Only url is in the primary constructor, so equals, hashCode, copy and toString ignore the other
 * properties.
 */
data class TCashDashboardResult(val url: String) {
    var balance: String? = null
    var expiredDate: String? = null

    var mutations: TCashHistoryList? = null

    data class TCashHistoryList(
        var totalPage: Int = 0,
        var lastPage: Boolean = false,
        var tcashHistoryList: List<TransactionHistory?>? = null
    )

    /**
     * Equality compares only id.
     */
    data class TransactionHistory(var id: String? = null) {
        var orderNumber: String? = null
        var created: Long? = null
        var amount: Double? = null
        var storeName: String? = null
        var mobileNumber: String? = null
    }
}
