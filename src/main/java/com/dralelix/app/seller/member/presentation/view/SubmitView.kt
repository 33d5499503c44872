/*
 * Contract with a submit click handler and a setter enabling or disabling submission.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface SubmitView : LiveDataView {
    fun onClickSubmit(view: View)

    fun setSubmitEnabled(enable: Boolean)
}
