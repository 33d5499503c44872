/*
 * Holds one page of orders: the total count, page info and a nullable item list.
 */
package com.dralelix.app.module.biz.entities.order

data class OrderList(
    val count: Int
) {
    var totalPage = 0
    var lastPage = false
    var orderItems: List<OrderItem>? = null
}
