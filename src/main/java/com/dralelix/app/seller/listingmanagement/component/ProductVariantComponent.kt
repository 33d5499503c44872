/*
 * One component serves three variant screens: ProductVariantActivity, ProductVariantListActivity
 * and ProductVariantSettingActivity each have their own inject overload, chosen at compile time by
 * argument type.
 */
package com.dralelix.app.seller.listingmanagement.component

import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantActivity
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantListActivity
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantSettingActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ProductVariantComponent : ResponseMarker {
    fun inject(activity: ProductVariantActivity)
    fun inject(activity: ProductVariantListActivity)
    fun inject(activity: ProductVariantSettingActivity)
}
