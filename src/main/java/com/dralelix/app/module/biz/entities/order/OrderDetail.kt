/*
 * Gathers an order's state into optional sections, plus two lazily created flag maps, one keyed by
 * OrderAction and one keyed by DeliveryType. Both maps follow the same rules. The set method
 * stores a value, true by default. The contains method reports whether a key was ever set,
 * whatever its value. The get method returns the stored value. Only orderId takes part in
 * data-class equality and hashing.
 */
package com.dralelix.app.module.biz.entities.order

import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus as TradeStatusFlag
import java.io.Serializable

data class OrderDetail(
    val orderId:String
) {
    var orderNumber:String? = null
    var internationalStore:Boolean = false
    var statusSection:StatusSection? = null
    var logisticSection:LogisticSection? = null
    var productSection:ProductSection? = null
    var ratingSection:RatingSection? = null
    var historySection:HistorySection? = null

    /**
     * The map is created on first access, so an order with no actions set never allocates it.
     */
    internal val actionflags: MutableMap<OrderAction, Boolean> by lazy { HashMap() }
    fun setActionFlag(flag: OrderAction, value: Boolean = true) {
        actionflags[flag] = value
    }

    fun containsAction(flag: OrderAction): Boolean {
        return actionflags.containsKey(flag)
    }

    /**
     * Throws NoSuchElementException for an action that was never set, so call containsAction
     * first.
     */
    fun getAction(flag: OrderAction): Boolean {
        return actionflags.getValue(flag)
    }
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
     * Works the same way as getAction: an unset flag throws instead of returning false.
     */
    fun getFlag(flag: DeliveryType): Boolean {
        return flags.getValue(flag)
    }


    class StatusSection {
        /**
         * This OrderStatus is a different type from the imported one, which this file can only
         * reach through its alias TradeStatusFlag.
         */
        var status: OrderStatus = OrderStatus.NONE
        var orderStatus:String? = null
        var timeoutDate:Long? = null
        var orderTimeout:String? = null
        var paymentType:String? = null
        var orderType:String? = null
        var cancelReason:String? = null
        var tradeStatusFlag: TradeStatusFlag = TradeStatusFlag.NONE
    }

    class LogisticSection {
        var logisticService:String? = null
        var logisticLogo:String? = null
        var logisticProviderName:String? = null
        var logisticServiceName:String? = null
        var logisticId:String? = null
    }

    class RatingSection {
        var itemScore:Float? = null
        var deliveryScore:Float? = null
        var serviceScore:Float? = null
        var buyerFeedback:String? = null
    }

    /**
     * This is the only section declared Serializable. OrderDetail itself and its other sections
     * are not.
     */
    class HistorySection : Serializable {
        var digitalProductInfo:String? = null
        var digitalProductEvidence:String? = null
        var orderStatusList:List<OrderHistoryEntity>? = null
    }

    class ProductSection {
        var buyer:BuyerDetail? = null
        var orders:List<OrderData>? = null
        var feeDetail:Map<String, Double>? = null
        /**
         * Defaults to 0.0 instead of null, unlike the nullable feeDetail.
         */
        var totalFee:Double = 0.0
        var pickupAddress:String? = null
    }
}
