/*
 * Component typed as ResponseMarker whose single method injects a MapActivity.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.MapActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface MapComponent: ResponseMarker {
    fun inject(activity: MapActivity)
}
