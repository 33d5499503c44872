/*
 * Injection contract letting a ResponseMarker component fill SendTokenActivity's injected members.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.SendTokenActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface SendTokenComponent : ResponseMarker   {
    fun inject(activity: SendTokenActivity)
}
