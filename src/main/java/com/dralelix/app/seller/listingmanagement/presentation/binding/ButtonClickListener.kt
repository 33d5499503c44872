/*
 * Declares five click callbacks, each handed the clicked View, for one implementing class to
 * handle.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.view.View

interface ButtonClickListener  {
    fun onClickPrimary(view: View)
    fun onClickSecondary(view: View)
    fun onClickTertiary(view: View)
    fun onClickQuaternary(view: View)
    fun onClickQuinary(view: View)
}
