/*
 * Holds an order payload as plain mutable properties. The outer class carries the item type, the
 * order itself, coupon lists and extra property maps. The order's own fields sit in the nested
 * OrderDetail, and its free-shipping breakdown sits in FreeShippingDetail. Every property has a
 * default, so a new instance starts with zero numbers, false flags, null objects and empty or null
 * collections. Nothing here is checked or computed, and fields typed Any? accept any value without
 * a fixed shape.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

class OrderDataDto : BaseDto() {
    var itemType: String? = null
    /**
     * Null until assigned, so callers reading order details must handle a missing order.
     */
    var order: OrderDetail? = null
    var orderInstallmentDetail: Any? = null
    var couponlist: ArrayList<Any?> = ArrayList()
    /**
     * A LinkedHashMap keeps insertion order, and this one stays null unless assigned, unlike the
     * list fields, which start empty.
     */
    var propertiesMap: LinkedHashMap<String, String>? = null
    var couponListInfo: ArrayList<Any?> = ArrayList()
    /**
     * Starts as an empty map, so entries can be added without a null check.
     */
    var additionalProperties: HashMap<String, Any?> = HashMap()

    /**
     * OrderDataListDto also uses this type for its orders list, so changes here affect both.
     */
    class OrderDetail {
        var id:Int = 0
        var sellerId: Int= 0
        var sellerName: String? = null
        var sellerPhone: Any? = null
        var sellerMobile: String? = null
        var sellerNick: String? = null
        var shopId: Int= 0
        var shopName: String? = null
        var receiverZip: String? = null
        var receiverMobile: String? = null
        var receiverAddress: String? = null
        var receiverCity: String? = null
        var receiverDistrict: String? = null
        var receiverName: String? = null
        var receiverPhone: String? = null
        var receiverState: String? = null
        var orderNumber: String? = null
        var status: String? = null
        // Money fields are Double, so sums of payment, fees and prices can show floating-point
        // rounding.
        var payment: Double = 0.0
        var paymentName: String? = null
        var concretePaymentType: String? = null
        var payType: Any? = null
        var created: Long = 0L
        var remainingOrderVerificationTime: Long = 0L
        var payTime: Long = 0L
        var refundApply: Boolean = false
        var buyerMessage: String? = null
        var invoiceNumber: String? = null
        var feedbackTime: Any? = null
        var isPaymentBeingVerified: Boolean = false
        var timeoutSeconds: Long = 0L
        var realPostFee: Double = 0.0
        var payUrl: String? = null
        var cancelType: String? = null
        var consignTime: Long = 0L
        var channelPrice: Double = 0.0
        var extendTime: Long = 0L
        var anonymous: Boolean = false
        var showing: Boolean = false
        var refundPhase: String? = null
        var lastUrgeSellerDate: Any? = null
        var nextUrgeSellerDate: Any? = null
        var nextUrgeInSecond: Any? = null
        var feedbackTimeout: Boolean = false
        var rate: Boolean = false
        var country: String? = null
        var pod: Boolean = false
        var realPodFee: Double = 0.0
        var promotionBankCard: Any? = null
        var logisticsCompany: String? = null
        var canRate: Boolean = false
        var logisticsUrl: String? = null
        var timeoutAutoCancel: Long = 0L
        var preOrder: Boolean = false
        var cancelReason: Any? = null
        var virtualLink: Any? = null
        var virtualContent: Any? = null
        var pickUpInStore: Boolean = false
        var pickUpInStoreInfo: String? = null
        // Distinct from the outer itemType, which is String? while this one is Any?.
        var itemType: Any? = null
        var additionalAttributes: List<Any?>? = null
        var endTime: Long = 0L
        var dbOrderStatus: String? = null
        var freeShippingDetail: FreeShippingDetail? = null
        var buyerObtainPointFee: Double = 0.0
        var orderLines: ArrayList<Any?> = ArrayList()
        // This is a read-only List, so adding actions means replacing the whole list.
        var allowedActions: List<String> = ArrayList()
        var promotions: ArrayList<Any?> = ArrayList()
        var platformDealAmount: ArrayList<Any?> = ArrayList()
    }

    /**
     * Amounts here are Int, unlike the Double amounts in OrderDetail, and itemIds stays null
     * unless set.
     */
    class FreeShippingDetail {
        var shippingFeeTotal:Int = 0
        var buyerPaid:Int = 0
        var itemIds: List<Int>? = null
        var discount:Int = 0
    }


}
