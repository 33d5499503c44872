/*
 * Callbacks for picking a date, confirming, and closing an info layout.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface DatePickerView : LiveDataView {
    fun onClickSelectDate(v: View)
    fun onCloseInfoLayout(v: View?)
    fun onClickConfirm(v: View)
}
