/*
 * Immutable paged query, defaulting to page 1 with 10 items and no filters.
 */
package com.dralelix.app.module.biz.entities.withdrawal

class TransactionQuery(
    val status: String? = null,
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val startDate: String? = null,
    val endDate: String? = null)
