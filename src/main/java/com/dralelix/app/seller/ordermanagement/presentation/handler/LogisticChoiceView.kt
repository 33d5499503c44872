/*
 * Callbacks for choosing a logistic option, confirming, and closing an info layout; only confirm
 * needs a non-null view.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface LogisticChoiceView : LiveDataView {
    fun onClickLogisticChoice(v: View?)
    fun onClickConfirm(v: View)
    fun onCloseInfoLayout(v: View?)
}
