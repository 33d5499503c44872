/*
 * Contract supplying a LoadingView retry listener and the NotificationListAdapter and
 * LinearLayoutManager for a notification list.
 */
package com.dralelix.app.seller.member.presentation.view

import android.support.v7.widget.LinearLayoutManager
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.member.presentation.adapter.NotificationListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface StoreProfileView : LiveDataView {
    fun getOnRetryListener(): LoadingView.OnRetryListener

    fun getAdapter(): NotificationListAdapter

    /**
     * Nullable, unlike the adapter getter, so callers must handle a null result.
     */
    fun getLayoutManager(): LinearLayoutManager?
}
