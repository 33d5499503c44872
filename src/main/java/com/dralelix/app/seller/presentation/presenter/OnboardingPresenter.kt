/*
 * Extends LiveDataView with next and skip click handlers, each receiving the clicked View.
 */
package com.dralelix.app.seller.presentation.presenter

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface OnboardingPresenter : LiveDataView {

    fun onClickNext(view: View)

    fun onClickSkip(view: View)
}
