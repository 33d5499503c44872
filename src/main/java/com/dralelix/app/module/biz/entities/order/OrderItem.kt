/*
 * Describes one order for listing. Its optional fields are set after construction, and it keeps
 * two lazily built maps of flags, one keyed by delivery type and one by order action. The get
 * methods throw for keys that were never set, so check with the contains methods first.
 */
package com.dralelix.app.module.biz.entities.order

import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity

/**
 * Equality and hashCode compare orderId alone and ignore every body property.
 */
data class OrderItem(val orderId: String) {
    var product: OrderData? = null
    var status: OrderStatus? = null
    var orderStatus: String? = null
    var tradeStatusFlag: com.dralelix.app.module.biz.entities.orderstatus.OrderStatus? = null
    var shippingStatus: OrderHistoryEntity? = null
    var buyerName: String? = null
    var orderNumber: String? = null
    var tradeStatus: String? = null
    var buyerAvatar: String? = null
    var orderTimeout: Long? = null

    var moreThanOneProduct = false
    var remainProduct: Int = 0

    internal val flags: MutableMap<DeliveryType, Boolean> by lazy { HashMap<DeliveryType, Boolean>() }
    fun setFlag(flag: DeliveryType, enabled: Boolean = true) {
        flags[flag] = enabled
    }

    fun containsFlag(flag: DeliveryType) = flags.contains(flag)
    /**
     * A key stored as false still counts as contained, so this returns false rather than throwing.
     */
    fun getFlag(flag: DeliveryType) = flags.getValue(flag)

    internal val actionflags: MutableMap<OrderAction, Boolean> by lazy { HashMap<OrderAction, Boolean>() }
    fun setActionFlag(flag: OrderAction, enabled: Boolean = true) {
        actionflags[flag] = enabled
    }

    fun containsAction(flag: OrderAction) = actionflags.contains(flag)
    fun getACtionFlag(flag: OrderAction) = actionflags.getValue(flag)
}
