/*
 * Extends LiveDataView with a single save click handler receiving the clicked View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface SaveOnlyView : LiveDataView{
    fun onClickSave(view: View)
}
