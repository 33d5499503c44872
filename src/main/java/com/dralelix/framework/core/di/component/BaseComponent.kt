package com.dralelix.framework.core.di.component

import com.dralelix.framework.core.markers.ResponseMarker

/**
 * A screen's (feature's) component: every feature component is a [ResponseMarker].
 */
typealias BaseComponent = ResponseMarker
