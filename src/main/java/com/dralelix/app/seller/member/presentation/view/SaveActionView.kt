/*
 * Contract adding one save handler, given the clicked View, to LiveDataView.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface SaveActionView : LiveDataView {
    fun onClickSave(view: View)
}
