/*
 * A ResponseMarker subtype with a single inject method that takes a PickupDriverActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.PickupDriverActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface PickupDriverComponent : ResponseMarker {

    fun inject(pickupDriverActivity: PickupDriverActivity)
}
