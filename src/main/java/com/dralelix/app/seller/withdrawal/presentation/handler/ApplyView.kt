/*
 * Contract for a screen handler that exposes a nullable LoadingView retry listener and an apply
 * click callback.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ApplyView : LiveDataView {

    val loadingState: LoadingView.OnRetryListener?

    fun onClickApply(view : View)

}
