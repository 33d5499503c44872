/*
 * Contract for a form screen handler that exposes a TextWatcher for text input and four view click
 * callbacks.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.text.TextWatcher
import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface OtpFormView : LiveDataView {

    val textWatcher : TextWatcher

    fun onClickVa(view : View)

    fun onClickOtp(view : View)

    fun onClickCloseInfo(view : View)

    fun onClickConfirm(view: View)

}
