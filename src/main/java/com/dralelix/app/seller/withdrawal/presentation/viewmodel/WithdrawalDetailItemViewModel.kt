/*
 * Holds one label/value row for data binding, plus a selected flag that starts false; it contains
 * no logic.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class WithdrawalDetailItemViewModel @Inject constructor() : BaseViewModel() {
    val selected = ObservableField<Boolean>(false)

    val label = ObservableField<String>()

    val value = ObservableField<String>()
}
