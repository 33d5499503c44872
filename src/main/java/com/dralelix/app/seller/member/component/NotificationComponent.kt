/*
 * Injection contract for two activities: a ResponseMarker component overloads inject so that
 * NotificationListActivity and NotificationDetailActivity each get their injected members.
 */
package com.dralelix.app.seller.member.component

import com.dralelix.app.seller.member.presentation.NotificationDetailActivity
import com.dralelix.app.seller.member.presentation.NotificationListActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface NotificationComponent : ResponseMarker  {
    fun inject(activity: NotificationListActivity)
    fun inject(activity: NotificationDetailActivity)
}
