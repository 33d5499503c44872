/*
 * Contract for a screen hosting the order history list. The screen supplies its
 * OrderHistoryAdapter and LinearLayoutManager, plus the retry listener for its LoadingView.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter
import com.dralelix.framework.core.view.LiveDataView

interface OrderHistoryView : LiveDataView {
    fun getLoadingView(): LoadingView.OnRetryListener
    fun getAdapter(): OrderHistoryAdapter
    fun getLayoutManager(): LinearLayoutManager

}
