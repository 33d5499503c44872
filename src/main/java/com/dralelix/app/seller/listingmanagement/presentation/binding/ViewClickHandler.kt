package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View

/**
 * Interface for handling view click events.
 */
interface ViewClickHandler {
    /**
     * Single click callback; callers route all clicks through this one method.
     */
    fun  onViewClick(view: View)
}
