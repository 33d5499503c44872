/*
 * Component typed as ResponseMarker whose single method injects a WebviewActivity.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.WebviewActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface WebviewComponent: ResponseMarker {
    fun inject(activity: WebviewActivity)
}
