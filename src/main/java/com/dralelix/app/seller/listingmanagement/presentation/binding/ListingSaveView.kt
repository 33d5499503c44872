/*
 * Extends LiveDataView with save and cancel click handlers, each given the clicked View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface ListingSaveView : LiveDataView{
    fun onClickSave(view: View)
    fun onClickCancel(view: View)
}
