/*
 * Declares injection for ProductSpesificationActivity, the only screen that this ResponseMarker
 * component serves.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ProductSpesificationActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ProductSpecificationComponent : ResponseMarker {
    fun inject(activity: ProductSpesificationActivity)
}
