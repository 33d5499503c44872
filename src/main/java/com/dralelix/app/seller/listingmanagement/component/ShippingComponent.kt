/*
 * Declares the injection entry point for ShippingActivity and marks it as a ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ShippingActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ShippingComponent : ResponseMarker {
    fun inject(activity: ShippingActivity)
}
