/*
 * Contract for a screen with primary and secondary actions that also supplies a TextWatcher and a
 * LoadingView retry listener.
 */
package com.dralelix.app.seller.member.presentation.view

import android.text.TextWatcher
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface FormWithLoadingView : LiveDataView {
    fun onPrimaryClick(view: View)
    fun onSecondaryClick(view: View)

    fun getTextWatcher(): TextWatcher
    fun getLoadingCallback(): LoadingView.OnRetryListener
}
