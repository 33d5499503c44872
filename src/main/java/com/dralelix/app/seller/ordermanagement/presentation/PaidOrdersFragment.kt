/*
 * Order list fragment that reports OrderStatus.PAID as its filter type.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus

class PaidOrdersFragment : OrderListFragment() {

    override fun getFilterType(): OrderStatus {
        return OrderStatus.PAID
    }
}
