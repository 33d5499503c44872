/*
 * Contract for a withdrawal list screen handler that supplies the list adapter and layout manager,
 * an optional retry listener for the loading view, and a detail click callback.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface WithdrawalListView : LiveDataView {

    fun onClickDetail(view : View)

    val adapter: WithdrawalListAdapter

    val layoutManager: LinearLayoutManager

    val loadingState: LoadingView.OnRetryListener?

}
