/*
 * A ResponseMarker subtype with a single inject method that takes an ExtendTimeActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.ExtendTimeActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ExtendTimeComponent : ResponseMarker {

    fun inject(extendTimeActivity: ExtendTimeActivity)
}
