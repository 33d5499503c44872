/*
 * Order list fragment that reports OrderStatus.PURCHASED as its filter type.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus

class PurchasedOrdersFragment : OrderListFragment() {

    override fun getFilterType(): OrderStatus {
        return OrderStatus.PURCHASED
    }
}
