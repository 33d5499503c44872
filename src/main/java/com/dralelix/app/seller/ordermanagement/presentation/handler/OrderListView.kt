/*
 * Contract for an order list view. It exposes the OrderListAdapter, the LinearLayoutManager and
 * the LoadingView retry listener for its list, and handles retry, refresh, sort and filter clicks.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface OrderListView : LiveDataView {
    fun getAdapterWrapper() : OrderListAdapter
    fun getLayoutManager() : LinearLayoutManager
    fun getLoadingView() : LoadingView.OnRetryListener
    fun onClickRetry(v: View)
    fun onClickRefresh(v: View)
    fun onClickSort(v: View)
    fun onClickFilter(v: View)
}
