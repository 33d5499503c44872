/*
 * Contract for the logistic list screen's view. It supplies the list adapter, a linear layout
 * manager and a retry listener for the loading view, plus click handlers for closing and saving.
 */
package com.dralelix.app.seller.logisticmanagement.presentation.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.logisticmanagement.presentation.adapter.LogisticListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface LogisticListPresenter : LiveDataView {

    val adapter: LogisticListAdapter

    val layoutManager: LinearLayoutManager

    val loadingView: LoadingView.OnRetryListener

    fun onClickClose(view: View?)

    fun onClickSave(view: View?)
}
