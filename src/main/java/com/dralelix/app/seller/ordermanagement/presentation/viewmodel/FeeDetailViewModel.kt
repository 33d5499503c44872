package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.framework.core.base.BaseViewModel

/**
 * One fee row of the order detail: the fee's name and its amount in rupiah.
 */
class FeeDetailViewModel : BaseViewModel() {

    val name = ObservableField<String>()
    val value = ObservableField<String>()

    fun setFee(key: String, amount: Double) {
        name.set(key)
        // Formatted once here; a changed amount needs another setFee call.
        value.set(formatRupiahDouble(amount))
    }
}
