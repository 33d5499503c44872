/*
 * Holds the bindable state for one row of the withdrawal list: a selection flag starting false and
 * four text fields. It only exposes them; whatever binds the row fills the fields.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class WithdrawalListItemViewModel @Inject constructor(): BaseViewModel() {

    /**
     * Properties
     */
    private var isSelectedField = ObservableField(false)

    private var dateField = ObservableField<String>()
    private var amountField = ObservableField<String>()
    private var statusField = ObservableField<String>()
    private var bankField = ObservableField<String>()

    /**
     * Returns the field itself rather than its value, so toggling it updates any bound view.
     */
    fun isSelected(): ObservableField<Boolean> {
        return isSelectedField
    }

    fun getDate(): ObservableField<String> {
        return dateField
    }

    fun getAmount(): ObservableField<String> {
        return amountField
    }

    fun getStatus(): ObservableField<String> {
        return statusField
    }

    fun getBank(): ObservableField<String> {
        return bankField
    }

}
