/*
 * Extends LiveDataView with one reload click handler that receives the clicked View.
 */
package com.dralelix.app.seller.presentation.presenter

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface SplashPresenter : LiveDataView {

    fun onClickReload(view: View)
}
