/*
 * Declares the injection entry point for CropImageActivity and marks it as a ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.CropImageActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface CropImageComponent : ResponseMarker {
    fun inject(activity: CropImageActivity)
}
