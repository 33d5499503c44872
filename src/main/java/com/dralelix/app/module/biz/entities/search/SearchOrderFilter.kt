/*
 * Immutable order search criteria in which every field is optional and defaults to null.
 */
package com.dralelix.app.module.biz.entities.search

data class SearchOrderFilter(
    val type: String? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null
) {
    /**
     * Prints each field by name, so unset fields show as null.
     */
    override fun toString(): String {
        return "SearchOrderFilter(type=$type, pageNo=$pageNo, pageSize=$pageSize, startDate=$startDate, endDate=$endDate)"
    }
}
