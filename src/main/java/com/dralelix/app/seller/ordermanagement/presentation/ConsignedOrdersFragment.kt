/*
 * Order list fragment that reports OrderStatus.CONSIGNED as its filter type.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus

class ConsignedOrdersFragment : OrderListFragment() {

    override fun getFilterType(): OrderStatus {
        return OrderStatus.CONSIGNED
    }
}
