/*
 * Offers two selection callbacks, one adding an explicit selected flag.
 */
package com.dralelix.app.chat.presentation.view

import android.view.View

interface ChatSelectListener {

    fun onSelect(view : View)

    fun onSelect(view : View, selected: Boolean)

}
