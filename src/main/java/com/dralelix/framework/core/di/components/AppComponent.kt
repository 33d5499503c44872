package com.dralelix.framework.core.di.components

import com.dralelix.framework.core.markers.RequestMarker

/**
 * The application's component as the screens see it: the app component is a [RequestMarker].
 */
typealias AppComponent = RequestMarker
