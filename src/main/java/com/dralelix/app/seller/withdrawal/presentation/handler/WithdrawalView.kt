/*
 * Contract for a screen handler that reacts to the withdrawal click.
 */
package com.dralelix.app.seller.withdrawal.presentation.handler

import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface WithdrawalView : LiveDataView {

    fun onClickWithdrawal(view : View)

}
