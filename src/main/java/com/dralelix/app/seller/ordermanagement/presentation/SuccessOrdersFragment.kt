/*
 * Order list fragment that reports OrderStatus.SUCCESS as its filter type.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus

class SuccessOrdersFragment : OrderListFragment() {

    override fun getFilterType(): OrderStatus {
        return OrderStatus.SUCCESS
    }
}
