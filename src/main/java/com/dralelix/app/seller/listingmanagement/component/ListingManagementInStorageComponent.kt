/*
 * Injects ListingManagementInStorageActivity and the PreferenceReceiver from the listingmanagement
 * receiver package, which is a different class from the feedback package's receiver.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity
import com.dralelix.app.seller.listingmanagement.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

interface ListingManagementInStorageComponent : ResponseMarker {
  fun inject(activity: ListingManagementInStorageActivity)
  fun inject(receiver: PreferenceReceiver)
}
