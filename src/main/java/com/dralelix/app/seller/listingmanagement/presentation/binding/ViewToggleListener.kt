package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View

/**
 * Interface for handling view selection state changes.
 */
interface ViewToggleListener {
    /**
     * Called when a view's selection state changes.
     * @param view The view that changed selection state.
     * @param isSelected The new selection state.
     */
    fun  onViewToggle(view: View, isSelected: Boolean)
}
