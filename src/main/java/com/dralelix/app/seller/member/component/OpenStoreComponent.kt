/*
 * Injection contract letting a ResponseMarker component fill OpenStoreActivity's injected members.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.OpenStoreActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface OpenStoreComponent : ResponseMarker   {
    fun inject(activity: OpenStoreActivity)
}
