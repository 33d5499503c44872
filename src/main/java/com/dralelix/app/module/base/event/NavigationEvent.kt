/*
 * Carries a navigation's context and destination; extras, set afterwards, are left out of equals
 * and hashCode.
 */
package com.dralelix.app.module.base.event

import android.content.Context
import android.os.Bundle

data class NavigationEvent(val context: Context, val destination: Destination) {
    var extras: Bundle? = null
}
