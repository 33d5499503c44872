/*
 * Extends LiveDataView with three click handlers (save location, clear and back), each taking the
 * clicked View.
 */
package com.dralelix.app.seller.presentation.presenter

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface MapHandler : LiveDataView {

    fun onClickSaveLocation(view: View)

    fun onClickClear(view: View)

    fun onClickBack(view: View)

}
