/*
 * Declares the single injection entry point for ListingManagementOnSalesActivity and marks it as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ListingManagementOnSalesComponent : ResponseMarker {
    fun inject(activity: ListingManagementOnSalesActivity)
}
