/*
 * Models one seller-side order from the web API as read by Gson, with buyer, product, logistics
 * and payment fields. Status arrives twice: as raw strings (orderStatus, tradeStatus) and as enums
 * from two different OrderStatus types, one imported as TradeStatus to avoid the name clash.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.dralelix.app.module.biz.entities.order.OrderStatus
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus as TradeStatus
import com.google.gson.annotations.SerializedName

/**
 * Plain properties with initializers give this class a no-argument constructor, so absent keys
 * keep those values; for example, totalProduct stays 1 and the three flags stay false.
 */
class SellerOrderDto : BaseDto() {
    @SerializedName("buyerAvatar")
    var buyerAvatar: String? = null

    @SerializedName("buyerName")
    var buyerName: String? = null

    @SerializedName("buyerNick")
    var buyerNick: String? = null

    @SerializedName("logisticTrack")
    var logisticTrack: LogisticTrack? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("orderNumber")
    var orderNumber: String? = null

    @SerializedName("orderStatus")
    var orderStatus: String? = null

    @SerializedName("orderTimeout")
    var orderTimeout: Long? = null

    @SerializedName("orderType")
    var orderType: String? = null

    @SerializedName("pickUp")
    var pickUp = false

    @SerializedName("preOrder")
    var preOrder = false

    @SerializedName("productDetail")
    var productDetail: ProductDetail? = null

    @SerializedName("totalFee")
    var totalFee: Double? = null

    @SerializedName("trackable")
    var trackable = false

    /**
     * Read from the "status" key, not from "tradeStatus".
     */
    @SerializedName("status")
    var tradeStatus: String? = null

    @SerializedName("totalProduct")
    var totalProduct = 1

    @SerializedName("orderStatusEnum")
    var orderStatusEnum: OrderStatus = OrderStatus.NONE

    /**
     * Read from "tradeOrderStatus" and left as NONE when that key is absent.
     */
    @SerializedName("tradeOrderStatus")
    var tradeStatusEnum: TradeStatus = TradeStatus.NONE

    /**
     * Has no defaults, so fields whose keys are missing are left null.
     */
    data class ProductDetail(
        @SerializedName("quantity")
        var quantity: Int?,
        @SerializedName("productName")
        var productName: String?,
        @SerializedName("productPrice")
        var productPrice: Double?,
        @SerializedName("productImageUrl")
        var productImageUrl: String?,
        @SerializedName("properties")
        var properties: String?,
    )

    data class LogisticTrack(
        @SerializedName("time")
        var time: Long?,
        @SerializedName("status")
        var status: String?,
    )
}
