package com.dralelix.framework.core.markers

/**
 * Classes that marked with this interface are responses.
 * */

interface ResponseMarker
