package com.dralelix.framework.core.markers

/**
 * Marks the application's component, the one the Application holds (typealias AppComponent).
 * */

interface RequestMarker
