/*
 * Lists orders with the closed status by replacing the base fragment's filter type.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus

class ClosedOrderListFragment : OrderListFragment() {

    private val filterType: OrderStatus = OrderStatus.CLOSED

    override fun getFilterType() = this.filterType
}
