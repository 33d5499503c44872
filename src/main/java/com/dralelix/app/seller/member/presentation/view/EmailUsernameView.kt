/*
 * Contract for a screen with contact picking, two gender toggles, field clearing, social login,
 * registration and a supplied TextWatcher.
 */
package com.dralelix.app.seller.member.presentation.view

import android.text.TextWatcher
import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface EmailUsernameView : LiveDataView {
    fun onPickContact(view: View)
    /**
     * Receives the toggled View and its new checked state, as does the second gender callback.
     */
    fun onFirstGenderCheckedChanged(view: View, checked: Boolean)
    fun onClearEmail(view: View)
    fun onSecondGenderCheckedChanged(view: View, checked: Boolean)
    fun onClearUsername(view: View)
    fun onClickLoginByFacebook(view: View)
    fun onClickLoginByGoogle(view: View)
    fun onClickRegister(view: View)
    fun getTextWatcher(): TextWatcher
}
