/*
 * Keeps the seller's balance in two bindable forms: an integer value and formatted display text,
 * starting at 0 and "Rp. 0". updateBalance writes both from one Double on the main dispatcher, so
 * bound views always see them change together.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class WithdrawalViewModel @Inject constructor(): BaseViewModel() {

    /**
     * Properties
     */
    private var balanceField = ObservableField<Int>(0)
    private var balanceTextField = ObservableField<String>("Rp. 0")

    /**
     * Getter
     */
    fun getBalance(): ObservableField<Int> {
        return balanceField
    }

    fun getBalanceText(): ObservableField<String> {
        return balanceTextField
    }

    /**
     * toInt truncates toward zero, e.g. 1500.75 gives 1500; the text is formatted from the
     * unrounded Double.
     */
    fun updateBalance(balance: Double) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            getBalance().set(balance.toInt())
            getBalanceText().set(formatRupiahDouble(balance))
        }
    }
}
