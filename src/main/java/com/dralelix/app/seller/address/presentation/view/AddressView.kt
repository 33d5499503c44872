package com.dralelix.app.seller.address.presentation.view

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

/**
 * Contract for the add-address screen; the click handlers are bound from layout data binding.
 */
interface AddressView: LiveDataView {
    /**
     * Sets view's visibility.
     * @param view the target view.
     * @param isVisible indicates view should be visible.
     */
    fun setViewVisible(view: View, isVisible: Boolean)

    /**
     * Sets view's enabled state.
     * @param view the target view.
     * @param enabled indicates view's enabled state.
     */
    fun setViewEnabled(view: View, enabled: Boolean)

    //region LoadingScreen
    fun getLoadingView(): LoadingView.OnRetryListener
    //endregion

    fun onClickAddAddress(view: View)
    /**
     * Triggered from the layout when the user picks a map location.
     */
    fun onClickChooseLocation(view: View)
    /**
     * Triggered from the layout to dismiss the info panel.
     */
    fun onClickCloseInfo(view: View)
}
