/*
 * A ResponseMarker subtype with a single inject method that takes an OrderDetailActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface OrderDetailComponent : ResponseMarker {

    fun inject(orderDetailActivity: OrderDetailActivity)
}
