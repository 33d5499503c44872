/*
 * Contract for logout, store-opening and info-closing handlers.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface ProfileView : LiveDataView {
    /**
     * The only handler here whose View argument may be null.
     */
    fun onClickLogout(view: View?)
    fun onClickOpenStore(view: View)
    fun onCloseInfoLayout(view: View)
}
