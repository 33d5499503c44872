/*
 * Contract for an address list screen: it supplies the list's adapter and linear layout manager, a
 * retry listener for the loading view, and click handlers for adding an address and closing the
 * info.
 */
package com.dralelix.app.seller.address.presentation.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.address.presentation.view.adapter.AddressListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface AddressListView: LiveDataView {
    fun getAdapter(): AddressListAdapter
    fun getLayoutManager(): LinearLayoutManager

    //region LoadingScreen
    fun getLoadingView(): LoadingView.OnRetryListener
    //endregion

    fun onClickAddAddress(view: View)
    fun onClickCloseInfo(view: View)
}
