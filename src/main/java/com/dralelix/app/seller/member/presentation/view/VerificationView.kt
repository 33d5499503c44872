/*
 * Contract for verifying, sending a token and closing an info layout, each handler given the
 * clicked View.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface VerificationView : LiveDataView {
    fun onClickVerification(view: View)
    fun onClickSendToken(view: View)
    fun onCloseInfoLayout(view: View)
}
