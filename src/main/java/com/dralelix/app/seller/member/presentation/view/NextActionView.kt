/*
 * Contract with a next-button handler and a supplied TextView editor action listener for keyboard
 * actions.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import android.widget.TextView
import com.dralelix.framework.core.view.LiveDataView

interface NextActionView : LiveDataView {
    fun onClickNext(view: View)

    fun getEditorActionListener(): TextView.OnEditorActionListener
}
