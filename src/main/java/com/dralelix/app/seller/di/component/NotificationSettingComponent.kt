/*
 * Component typed as ResponseMarker whose single method injects a NotificationSettingActivity.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.NotificationSettingActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface NotificationSettingComponent: ResponseMarker {
    fun inject(activity: NotificationSettingActivity)
}
