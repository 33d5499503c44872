package com.dralelix.app.seller.presentation.presenter

import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

/**
 * LiveDataView that also supplies the retry listener for its loading view.
 */
interface DataObservingView : LiveDataView {

    /** Listener that the loading view calls when the user asks to retry. */
    fun getRetryListener(): LoadingView.OnRetryListener
}
