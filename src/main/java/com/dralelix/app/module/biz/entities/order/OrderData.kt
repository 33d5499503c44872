/*
 * Describes one line item of an order. It also keeps boolean flags keyed by DeliveryType in a map
 * that is created on first use.
 */
package com.dralelix.app.module.biz.entities.order

data class OrderData(
    val title:String
) {
    var itemId:String? = null
    var imageUrl:String? = null
    var quantity:Int? = null
    var price:Double? = null
    var properties:String? = null
    /**
     * 附加标志位
     */
    internal val flags: MutableMap<DeliveryType, Boolean> by lazy { HashMap() }

    fun setFlag(flag: DeliveryType, value: Boolean = true) {
        flags[flag] = value
    }

    fun containsFlag(flag: DeliveryType): Boolean {
        return flags.containsKey(flag)
    }

    /**
     * Throws NoSuchElementException if the flag was never set, so call containsFlag first.
     * containsFlag is true even when the stored value is false.
     */
    fun getFlag(flag: DeliveryType): Boolean {
        return flags.getValue(flag)
    }
}
