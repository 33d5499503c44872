/*
 * Injection contract through which a ResponseMarker component fills the injected members of
 * CheckAccountActivity.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.CheckAccountActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface CheckAccountComponent : ResponseMarker  {
    fun inject(activity: CheckAccountActivity)
}
