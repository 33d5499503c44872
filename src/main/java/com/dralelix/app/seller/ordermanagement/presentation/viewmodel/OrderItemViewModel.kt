package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * Takes no dependencies; it only holds binding state for one order item.
 */
class OrderItemViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * Every action flag starts hidden and the item starts collapsed until the binding code sets
     * them.
     */
    val shipVisible = ObservableField<Boolean>(false)
    val receiveVisible = ObservableField<Boolean>(false)
    val reviewVisible = ObservableField<Boolean>(false)
    val returnVisible = ObservableField<Boolean>(false)
    val refundVisible = ObservableField<Boolean>(false)
    val expanded = ObservableField<Boolean>(false)

    val statusText = ObservableField<String>()
}
