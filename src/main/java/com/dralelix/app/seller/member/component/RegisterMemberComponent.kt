/*
 * Injection contract through which a ResponseMarker component fills the injected members of
 * RegisterMemberActivity.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.RegisterMemberActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface RegisterMemberComponent : ResponseMarker {
    fun inject(activity: RegisterMemberActivity)
}
