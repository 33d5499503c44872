/*
 * Declares the single injection entry point for SearchProductActivity and marks it as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.SearchProductActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface SearchProductComponent : ResponseMarker {
    fun inject(activity: SearchProductActivity)
}
