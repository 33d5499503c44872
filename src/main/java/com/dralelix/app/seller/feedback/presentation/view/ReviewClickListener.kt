/*
 * Two click callbacks, first and second, each receiving the clicked view.
 */
package com.dralelix.app.seller.feedback.presentation.view

import android.view.View

interface ReviewClickListener {

    fun onClickFirst(view: View)

    fun onClickSecond(view: View)
}
