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
    // The layout binds these under the names in @get:JvmName.
    @get:JvmName("getExtraVisible")
    val shipVisible = ObservableField<Boolean>(false)
    @get:JvmName("getOptionVisible")
    val receiveVisible = ObservableField<Boolean>(false)
    @get:JvmName("getInfoVisible")
    val reviewVisible = ObservableField<Boolean>(false)
    @get:JvmName("getPositiveActionVisible")
    val returnVisible = ObservableField<Boolean>(false)
    @get:JvmName("getNeutralActionVisible")
    val refundVisible = ObservableField<Boolean>(false)
    @get:JvmName("getDetailVisible")
    val expanded = ObservableField<Boolean>(false)

    @get:JvmName("getNote")
    val statusText = ObservableField<String>()
}
