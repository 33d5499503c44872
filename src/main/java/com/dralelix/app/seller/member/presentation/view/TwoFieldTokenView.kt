/*
 * Contract with a send-token handler and focus-change callbacks for two fields, each receiving the
 * View and whether it gained focus.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface TwoFieldTokenView : LiveDataView {

    fun onClickSendToken(view: View)

    fun onFirstFieldFocusChange(view: View, focused: Boolean)

    fun onSecondFieldFocusChange(view: View, focused: Boolean)
}
