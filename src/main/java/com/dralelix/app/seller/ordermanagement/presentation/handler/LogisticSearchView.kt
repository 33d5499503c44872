/*
 * Contract for a logistic search screen. The screen supplies its list adapter and layout manager,
 * its loading retry listener, and its text input watcher and editor action listener.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface LogisticSearchView : com.dralelix.framework.core.view.LiveDataView {
    fun getLoadingView(): LoadingView.OnRetryListener
    fun getFilterAdapter(): OrderListAdapter
    fun getEditorActionListener(): TextView.OnEditorActionListener
    fun getTextWatcher(): TextWatcher
    /**
     * This and onClickBack take the clicked View, so they fit as view click handlers.
     */
    fun onClickClear(view: View)
    fun getLayoutManager(): LinearLayoutManager
    fun onClickBack(view: View)


}
