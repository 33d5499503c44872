/*
 * Extends LiveDataView with a retry listener for the loading view and eight click handlers, each
 * taking the View that was clicked.
 */
package com.dralelix.app.seller.presentation.presenter

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface DashboardHandler : LiveDataView {

    /** Listener that the loading view calls when the user asks to retry. */
    fun getRetryListener(): LoadingView.OnRetryListener

    /**
     * Each handler gets only the clicked View, so any other data it needs must come from the
     * implementer's own state.
     */
    fun onClickAddProduct(view: View)

    fun onClickConsignOrder(view: View)

    fun onClickFinishOrder(view: View)

    fun onClickOnShelf(view: View)

    fun onClickOffShelf(view: View)

    fun onClickDompetDralelix(view: View)

    fun onClickCloseInformation(view: View)

    fun onClickPaidOrder(view: View)

}
