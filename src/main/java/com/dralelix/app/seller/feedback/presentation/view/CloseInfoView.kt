/*
 * Declares a screen that binds a feedback list: it supplies the FeedbackAdapter, a
 * LinearLayoutManager, a retry listener for the loading view and a close-info click handler.
 */
package com.dralelix.app.seller.feedback.presentation.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.feedback.presentation.adapter.FeedbackAdapter
import com.dralelix.framework.core.view.LiveDataView

interface CloseInfoView : LiveDataView {

    val reviewListener: FeedbackAdapter

    val loadingView: LoadingView.OnRetryListener

    val layoutManager: LinearLayoutManager

    fun onClickCloseInfo(view: View)
}
