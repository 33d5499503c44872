/*
 * Positive, negative and neutral click callbacks, each receiving the clicked view.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.view.View

interface OrderActionListener {
    fun onClickPositive(v: View)

    fun onClickNegative(v: View)

    fun onClickNeutral(v: View)

}
