/*
 * Contract for a handler that reacts to a click on a list item.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.view.View

interface ItemClickListener {

    fun onItemClick(view : View)

}
