/*
 * A ResponseMarker subtype with a single inject method that takes a CropImageActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.CropImageActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface CropImageComponent : ResponseMarker {

    fun inject(cropImageActivity: CropImageActivity)
}
