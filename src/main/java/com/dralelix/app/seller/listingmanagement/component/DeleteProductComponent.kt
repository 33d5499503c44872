/*
 * Declares the single injection entry point for DeleteProductActivity and marks it as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.DeleteProductActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface DeleteProductComponent : ResponseMarker {
    fun inject(activity: DeleteProductActivity)
}
