package com.dralelix.app.module.biz.entities.product.search

/**
 * A page of the seller's products in one status.
 */
open class BaseSearch {
    var status: String = ""
    /**
     * Paging starts at page 1 with ten products per page.
     */
    var pageNo: Int = 1
    var pageSize: Int = 10
}
