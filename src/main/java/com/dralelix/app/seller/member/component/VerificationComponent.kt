/*
 * Injection contract through which a ResponseMarker component fills the injected members of
 * VerificationActivity.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.VerificationActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface VerificationComponent : ResponseMarker {
    fun inject(activity: VerificationActivity)
}
