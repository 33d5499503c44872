/*
 * Contract for an order detail view. It exposes a LoadingView retry listener as loadingView, plus
 * click handlers for copying, shipping info, history, pickup, shipping, extending, verify and
 * auto-cancel info, buyer chat, and closing an info layout.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface OrderDetailView : LiveDataView {
    val loadingView: LoadingView.OnRetryListener
    fun onClickCopy(v: View)
    fun onClickShippingInfo(v: View)
    fun onClickDetailHistory(v: View)
    fun onClickPickupOrder(v: View)
    fun onClickShipOrder(v: View)
    fun onClickExtendOrder(v: View)
    fun onClickVerifyInfo(v: View)
    fun onClickAutoCancelInfo(v: View)
    fun onClickChatBuyer(v: View)
    fun onCloseInfoLayout(v: View)
}
