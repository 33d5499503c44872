/*
 * Single-method callback that receives the view of a clicked item.
 */
package com.dralelix.app.seller.address.presentation.view

import android.view.View

interface ItemClickListener {
    fun onItemClick(v: View)
}
