/*
 * Declares a review screen: a retry listener for its loading view, plus handlers for order-number
 * and review-button clicks.
 */
package com.dralelix.app.seller.feedback.presentation.view

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ReviewView : LiveDataView {

    val loadingView: LoadingView.OnRetryListener

    fun onClickNumberOrder(view: View)

    fun onClickButtonReview(view: View)
}
