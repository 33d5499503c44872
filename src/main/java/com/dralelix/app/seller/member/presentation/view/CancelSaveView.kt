/*
 * Contract pairing cancel and save handlers, each given the clicked View.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface CancelSaveView : LiveDataView {
    fun onClickCancel(view: View)
    fun onClickSave(view: View)
}
