/*
 * Contract for login screen handlers: plain login, Facebook, Google, forgotten password and
 * registration, each given the clicked View.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface LoginView : LiveDataView {
    fun onClickLogin(view: View)

    fun onClickLoginByFacebook(view: View)

    fun onClickLoginByGoogle(view: View)

    fun onClickForgotPassword(view: View)

    fun onClickRegister(view: View)
}
