/*
 * Callbacks for a confirm click and for closing an info layout, whose view may be null.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface ConfirmView : LiveDataView {
    fun onClickConfirm(v: View)
    fun onCloseInfoLayout(v: View?)
}
