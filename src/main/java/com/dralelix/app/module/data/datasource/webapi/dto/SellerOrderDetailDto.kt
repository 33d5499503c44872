/*
 * Holds one seller order as Gson reads it from the web API: flags, status, logistics, history and
 * buyer feedback in one object, with nested types for the detail parts. Each property is bound to
 * a JSON key by @SerializedName. A Kotlin property can be renamed freely, but changing the string
 * breaks the mapping. The nested classes only carry data and share no state.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.dralelix.app.module.biz.entities.order.OrderStatus
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus as OrderStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * Two enums named OrderStatus are imported. orderStatusEnum uses the one from the order package.
 * tradeStatusEnum uses the alias OrderStatusEnum and is filled from the JSON key tradeOrderStatus,
 * not from its own property name. The plain strings orderStatus and status sit beside both enums.
 */
data class SellerOrderDetailDto(
    @SerializedName("isInstantCourier") var isInstantCourier: Boolean = false,
    @SerializedName("isPickupInStore") var isPickupInStore: Boolean = false,
    @SerializedName("isPreOrder") var isPreOrder: Boolean = false,
    @SerializedName("isReadyToShip") var isReadyToShip: Boolean = false,
    @SerializedName("isReadyToExtendTime") var isReadyToExtendTime: Boolean = false,
    @SerializedName("isReadyToPickup") var isReadyToPickup: Boolean = false,
    @SerializedName("isInternationalStore") var isInternationalStore: Boolean = false,
    @SerializedName("isDigitalProduct") var isDigitalProduct: Boolean = false,
    @SerializedName("orderTimeout") var orderTimeout: Long?,
    @SerializedName("orderStatusEnum") var orderStatusEnum: OrderStatus?,
    @SerializedName("orderDetail") var orderDetail: OrderDetail?,
    @SerializedName("orderNumber") var orderNumber: String?,
    @SerializedName("orderId") var orderId: Int?,
    @SerializedName("paymentType") var paymentType: String?,
    @SerializedName("orderStatus") var orderStatus: String?,
    @SerializedName("orderType") var orderType: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("tradeOrderStatus") var tradeStatusEnum: OrderStatusEnum = OrderStatusEnum.NONE,

    @SerializedName("logisticType") var logisticType: String?,
    @SerializedName("logisticId") var logisticId: String?,
    @SerializedName("logisticProvider") var logisticProvider: String?,
    @SerializedName("logisticService") var logisticService: String?,
    @SerializedName("logisticImage") var logisticImage: String?,

    @SerializedName("orderEndDate") var orderEndDate: String?,
    @SerializedName("orderHistory") var orderHistory: List<OrderHistory>?,
    @SerializedName("pickupAddress") var pickupAddress: String?,
    @SerializedName("cancelReason") var cancelReason: String?,
    @SerializedName("feedback") var feedback: Feedback?,
    @SerializedName("consignInfo") var consignInfo: String?,
    @SerializedName("consignEvidence") var consignEvidence: String?,
) : BaseDto() {


    // Buyer, receiver and price data for the order. listProduct reuses the product type of
    // SellerOrderDto, and both fee lists use the generic key and value Attribute below.
    data class OrderDetail(
        @SerializedName("receiverName") var receiverName: String?,
        @SerializedName("receiverPhoneNumber") var receiverPhoneNumber: String?,
        @SerializedName("listProduct") var listProduct: List<SellerOrderDto.ProductDetail>?,
        @SerializedName("totalFeeDetail") var totalFeeDetail: List<Attribute>?,
        @SerializedName("additionalAttribute") var additionalAttribute: List<Attribute>?,
        @SerializedName("buyerId") var buyerId: Int?,
        @SerializedName("buyerNick") var buyerNick: String?,
        @SerializedName("buyerName") var buyerName: String?,
        @SerializedName("buyerAvatar") var buyerAvatar: String?,
        @SerializedName("totalFee") var totalFee: Double = 0.0,
        @SerializedName("buyerMessage") var buyerMessage: String?,
        @SerializedName("shippingAddress") var shippingAddress: String?,
    )

    // One entry of the order timeline: a time value paired with its message.
    data class OrderHistory(
        @SerializedName("time") var time: Long?,
        @SerializedName("message") var message: String?,
    )

    // Because value is typed Any?, Gson picks its runtime type from the JSON. A JSON number
    // arrives as Double and a JSON object as a map, so callers must check and cast before use.
    data class Attribute(
        @SerializedName("key") var key: String,
        @SerializedName("value") var value: Any?,
    )

    // buyerFeedback is filled from the JSON key content, while the three scores are plain floats.
    data class Feedback(
        @SerializedName("content") var buyerFeedback: String?,
        @SerializedName("itemScore") var itemScore: Float,
        @SerializedName("deliveryScore") var deliveryScore: Float,
        @SerializedName("serviceScore") var serviceScore: Float,
    )

}
