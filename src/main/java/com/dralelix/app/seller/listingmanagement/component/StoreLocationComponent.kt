/*
 * Declares the single injection entry point for StoreLocationActivity and marks it as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.StoreLocationActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface StoreLocationComponent : ResponseMarker {
    fun inject(activity: StoreLocationActivity)
}
