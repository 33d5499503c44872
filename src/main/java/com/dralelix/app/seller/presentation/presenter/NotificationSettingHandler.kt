/*
 * Extends LiveDataView with two click handlers, one to save and one to close the info layout.
 */
package com.dralelix.app.seller.presentation.presenter

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface NotificationSettingHandler : LiveDataView {

    fun onClickSave(view: View)

    fun onCloseInfoLayout(view:View)
}
