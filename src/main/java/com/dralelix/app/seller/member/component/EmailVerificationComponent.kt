/*
 * Injection contract through which a ResponseMarker component fills the injected members of
 * EmailVerificationActivity.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.EmailVerificationActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface EmailVerificationComponent : ResponseMarker  {
    fun inject(activity: EmailVerificationActivity)
}
