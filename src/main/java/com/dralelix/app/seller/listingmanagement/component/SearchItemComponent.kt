/*
 * Declares the injection entry point for SearchItemActivity and marks it as a ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.SearchItemActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface SearchItemComponent : ResponseMarker {
    fun inject(activity: SearchItemActivity)
}
