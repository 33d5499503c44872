/*
 * Save and cancel click callbacks for a form view built on LiveDataView.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface EditFormView : LiveDataView {
    fun onClickSave(v: View)
    fun onClickCancel(v: View)
}
