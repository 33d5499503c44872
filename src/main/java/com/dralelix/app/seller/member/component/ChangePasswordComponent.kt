/*
 * Injection contract through which a ResponseMarker component fills the injected members of
 * ChangePasswordActivity.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.ChangePasswordActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ChangePasswordComponent : ResponseMarker {
    fun inject(activity: ChangePasswordActivity)
}
