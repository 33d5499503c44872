/*
 * Component typed as ResponseMarker whose single method injects a
 * DralelixFirebaseMessagingService.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.services.DralelixFirebaseMessagingService
import com.dralelix.framework.core.markers.ResponseMarker

interface FirebaseMessagingComponent : ResponseMarker{
    fun inject(service: DralelixFirebaseMessagingService)
}
