package com.dralelix.framework.core.markers

/**
 * Marks a screen's (feature's) component (typealiases FeatureComponent and BaseComponent).
 * */

interface ResponseMarker
