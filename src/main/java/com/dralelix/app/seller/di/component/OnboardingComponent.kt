/*
 * Component typed as ResponseMarker whose single method injects an OnboardingActivity.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.OnboardingActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface OnboardingComponent : ResponseMarker{
    fun inject(activity: OnboardingActivity)
}
