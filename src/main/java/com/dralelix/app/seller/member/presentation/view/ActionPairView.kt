/*
 * Contract for a screen with two button callbacks, each receiving the clicked View.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface ActionPairView : LiveDataView {
    fun onClickPrimary(view: View)
    fun onClickSecondary(view: View)
}
