package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View

/**
 * Combines click and toggle handling in one interface, matching ViewClickHandler and
 * ViewToggleListener together.
 */
interface ViewActions {
    /**
     * Handles view click actions.
     * @param view The view that was clicked.
     */
    fun onViewAction(view: View)

    /**
     * Handles view selection state changes for toggleable views.
     * @param view The view that changed selection state.
     * @param isSelected The new selection state.
     */
    fun onViewToggle(view: View, isSelected: Boolean)
}
