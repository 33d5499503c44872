package com.dralelix.framework.core.di.components

import com.dralelix.framework.core.markers.ResponseMarker

/**
 * A screen's (feature's) component: every feature component is a [ResponseMarker].
 */
typealias FeatureComponent = ResponseMarker
