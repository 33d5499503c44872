/*
 * A ResponseMarker subtype with a single inject method that takes a TrackingHistoryActivity
 * instance.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface TrackingHistoryComponent : ResponseMarker {

    fun inject(trackingHistoryActivity: TrackingHistoryActivity)
}
