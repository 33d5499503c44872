/*
 * Event pairing a context and a target, with an optional Bundle assigned afterwards.
 */
package com.dralelix.app.module.base.event

import android.content.Context
import android.os.Bundle

data class ArgsEvent(val context: Context, val receiver: ArgsTarget) {
    var args: Bundle? = null
}
