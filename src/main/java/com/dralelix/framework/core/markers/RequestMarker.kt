package com.dralelix.framework.core.markers

/**
 * Classes that marked with this interface are requests.
 * */

interface RequestMarker
