package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel

/**
 * One buyer attribute row of the order detail: its name and value.
 */
class AttributeViewModel : BaseViewModel() {

    val title = ObservableField<String>()
    val value = ObservableField<String>()

    fun setAttribute(key: String, value: String) {
        title.set(key)
        // this.value is needed because the parameter named value hides the property.
        this.value.set(value)
    }
}
