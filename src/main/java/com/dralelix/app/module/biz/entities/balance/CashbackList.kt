package com.dralelix.app.module.biz.entities.balance

/**
 * One page of cashback movements with its paging counters.
 */
class CashbackList {
    /**
     * Starts as an empty list rather than null.
     */
    var items: List<CashbackItem> = ArrayList()
    var currentPage: Int = 0
    var totalPages: Int = 0
    var firstPage: Boolean = false
    var lastPage: Boolean = false
    var count: Int = 0
    var size: Int = 0
}
