/*
 * Callbacks for taking or opening a photo, confirming, and closing an info layout; only confirm
 * needs a non-null view.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface ConsignPhotoView : LiveDataView {
    fun onClickTakePhoto(v: View?)
    fun onClickConfirm(v: View)
    fun onClickOpenPhoto(v: View?)
    fun onCloseInfoLayout(v: View?)
}
