/*
 * Component typed as ResponseMarker whose single method injects a SplashScreenActivity.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.SplashScreenActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface SplashScreenComponent :ResponseMarker {
    fun inject(activity: SplashScreenActivity)
}
