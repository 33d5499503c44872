/*
 * Single-method callback receiving the clicked View; unlike its neighbours it does not extend
 * LiveDataView.
 */
package com.dralelix.app.seller.member.presentation.view

import android.view.View

interface ClickHandler {
    fun onClick(view: View)
}
