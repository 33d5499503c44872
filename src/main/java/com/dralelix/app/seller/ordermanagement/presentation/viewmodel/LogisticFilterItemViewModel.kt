package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel

/**
 * One row of the logistic filter list: the provider's name and whether it is the chosen one.
 */
class LogisticFilterItemViewModel : BaseViewModel() {

    val label = ObservableField<String>()
    /**
     * Without this the getter would be named isChecked(); this gives it the name getIsChecked
     * instead.
     */
    @get:JvmName("getIsChecked")
    val isChecked = ObservableField<Boolean>(false)

    fun bind(name: String, checked: Boolean) {
        label.set(name)
        isChecked.set(checked)
    }
}
