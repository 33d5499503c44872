package com.dralelix.app.seller.logisticmanagement.component

import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListAcivity
import com.dralelix.app.seller.logisticmanagement.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

/**
 * The logistic list screen and the preference receiver are injected from this graph.
 */
interface LogisticComponent : ResponseMarker {
    /**
     * Every screen or receiver injected through this graph needs its own inject overload here.
     */
    fun inject(acivity: LogisticListAcivity)

    fun inject(receiver: PreferenceReceiver)
}
