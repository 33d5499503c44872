/*
 * Injection contract letting a ResponseMarker component fill CropImageActivity's injected members.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.CropImageActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface CropImageComponent : ResponseMarker {
    fun inject(activity: CropImageActivity)
}
