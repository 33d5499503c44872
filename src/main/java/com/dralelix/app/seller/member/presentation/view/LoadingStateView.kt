/*
 * Contract whose only addition to LiveDataView is supplying a LoadingView retry listener.
 */
package com.dralelix.app.seller.member.presentation.view

import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface LoadingStateView : LiveDataView {
    fun getLoadingListener(): LoadingView.OnRetryListener
}
