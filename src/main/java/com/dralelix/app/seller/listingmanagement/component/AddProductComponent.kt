/*
 * Declares the injection entry point for AddProductActivity and marks it as a ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface AddProductComponent : ResponseMarker {
    fun inject(activity: AddProductActivity)
}
