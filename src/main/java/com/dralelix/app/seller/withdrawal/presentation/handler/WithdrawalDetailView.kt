/*
 * Contract for a withdrawal detail screen handler that supplies the RecyclerView adapter and
 * layout manager, an optional retry listener for the loading view, and an order number click
 * callback.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalDetailAdapter
import com.dralelix.framework.core.view.LiveDataView

interface WithdrawalDetailView : LiveDataView {

    val adapter: WithdrawalDetailAdapter

    val layoutManager: LinearLayoutManager

    val loadingState: LoadingView.OnRetryListener?

    fun onClickOrderNumber(view : View)

}
