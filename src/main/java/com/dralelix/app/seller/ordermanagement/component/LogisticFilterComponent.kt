/*
 * A ResponseMarker subtype with a single inject method that takes a LogisticFilterActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.LogisticFilterActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface LogisticFilterComponent : ResponseMarker {

    fun inject(logisticFilterActivity: LogisticFilterActivity)
}
