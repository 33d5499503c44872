package com.dralelix.app.module.biz.entities.withdrawal

/**
 * One page of the history with its paging counters.
 */
class WithdrawalList {
    var withdrawalItem: List<WithdrawalItem> = ArrayList()
    var currentPage: Int = 0
    var totalPages: Int = 0
    var firstPage: Boolean = false
    var lastPage: Boolean = false
    var count: Int = 0
    var size: Int = 0
}
