/*
 * A ResponseMarker subtype with a single inject method that takes a SearchOrderActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.SearchOrderActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface SearchOrderComponent : ResponseMarker {

    fun inject(searchOrderActivity: SearchOrderActivity)
}
