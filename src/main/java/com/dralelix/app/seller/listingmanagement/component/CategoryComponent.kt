/*
 * Shared by CategoryActivity and CategoryFragment; the argument type picks the inject overload, so
 * both are served by one component.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.CategoryActivity
import com.dralelix.app.seller.listingmanagement.presentation.CategoryFragment
import com.dralelix.framework.core.markers.ResponseMarker

interface CategoryComponent : ResponseMarker {
    fun inject(activity: CategoryActivity)
    fun inject(fragment: CategoryFragment)
}
