/*
 * Its single injection target is ProductListFragment, and the component is marked as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ProductListFragment
import com.dralelix.framework.core.markers.ResponseMarker

interface ProductFormComponent : ResponseMarker {
    fun inject(fragment: ProductListFragment)
}
