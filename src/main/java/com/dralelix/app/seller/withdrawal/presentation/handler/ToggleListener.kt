/*
 * Contract for a handler that reacts when a view is toggled.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.view.View

interface ToggleListener {

    fun onToggle(view : View)

}
