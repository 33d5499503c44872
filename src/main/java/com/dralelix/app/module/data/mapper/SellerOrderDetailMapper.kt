/*
 * Converts one seller order detail response into an OrderDetail by filling five sections (status,
 * logistics, products with buyer, rating, history) and then order-level delivery and action flags.
 * Nested DTO parts that are null leave their section's defaults in place, while a few non-null
 * assertions and casts throw on malformed input. The pickup and pre-order flags are set twice: on
 * each product and on the order itself.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.BuyerDetail
import com.dralelix.app.module.biz.entities.order.DeliveryType
import com.dralelix.app.module.biz.entities.order.OrderAction
import com.dralelix.app.module.biz.entities.order.OrderData
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.app.module.biz.entities.order.OrderStatus
import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto
import com.dralelix.framework.core.mapper.Mapper

class SellerOrderDetailMapper : Mapper<SellerOrderDetailDto, OrderDetail> {
    override fun map(from: SellerOrderDetailDto): OrderDetail {
        // The numeric order id becomes the OrderDetail's string id.
        return OrderDetail(from.orderId.toString()).apply {
            orderNumber = from.orderNumber
            internationalStore = from.isInternationalStore

            statusSection = OrderDetail.StatusSection().apply {
                // A null status enum falls back to OrderStatus.NONE, so status is never null here.
                status = from.orderStatusEnum ?: OrderStatus.NONE
                orderStatus = from.status
                orderType = from.orderType
                paymentType = from.paymentType
                // timeoutDate takes the DTO's orderTimeout, while orderTimeout below takes
                // orderEndDate.
                timeoutDate = from.orderTimeout
                orderTimeout = from.orderEndDate
                tradeStatusFlag = from.tradeStatusEnum
                cancelReason = from.cancelReason
            }
            logisticSection = OrderDetail.LogisticSection().apply {
                logisticLogo = from.logisticImage
                logisticService = from.logisticType
                logisticProviderName = from.logisticProvider
                logisticServiceName = from.logisticService
                logisticId = from.logisticId
            }
            productSection = OrderDetail.ProductSection().apply {
                // When orderDetail is null, the whole product section keeps its defaults,
                // including buyer, orders and fees.
                from.orderDetail?.let {
                    buyer = BuyerDetail(it.buyerId.toString()).apply {
                        nickname = it.buyerNick
                        receiverName = it.receiverName
                        receiverAddress = it.shippingAddress
                        phoneNumber = it.receiverPhoneNumber
                        image = it.buyerAvatar
                        message = it.buyerMessage
                        // Each attribute value is cast to String, so a non-String value throws
                        // ClassCastException, and a null map becomes an empty map.
                        attributes =
                            it.additionalAttribute?.associateTo(
                                mutableMapOf<String, String>()
                            ) { it.key to it.value as String } ?: mutableMapOf()
                    }
                    orders = it.listProduct?.map {
                        // A null product entry or a null product name throws NullPointerException
                        // and aborts the whole mapping.
                        OrderData(it?.productName!!).apply {
                            price = it.productPrice
                            imageUrl = it.productImageUrl
                            quantity = it.quantity
                            properties = it.properties
                            // These per-product flags mirror the order-level flags set at the end,
                            // so both levels agree.
                            if (from.isPickupInStore) setFlag(DeliveryType.PICKUP_IN_STORE)
                            if (from.isPreOrder) setFlag(DeliveryType.PRE_ORDER)
                        }
                    }?.toMutableList() ?: mutableListOf()
                    // Fee values are cast to Double, so an integer or string value throws, and a
                    // missing map gives an empty map.
                    feeDetail = it.totalFeeDetail?.associateTo(
                        mutableMapOf<String, Double>()
                    ) { it.key to it.value as Double } ?: mutableMapOf()
                    totalFee = it.totalFee
                    pickupAddress = from.pickupAddress
                }
            }
            ratingSection = OrderDetail.RatingSection().apply {
                from.feedback?.let {
                    buyerFeedback = it.buyerFeedback
                    itemScore = it.itemScore
                    deliveryScore = it.deliveryScore
                    serviceScore = it.serviceScore
                }
            }
            historySection = OrderDetail.HistorySection().apply {
                orderStatusList = from.orderHistory?.map {
                    OrderHistoryEntity(it.message, it.time)
                }?.toMutableList() ?: mutableListOf()
                digitalProductInfo = from.consignInfo
                digitalProductEvidence = from.consignEvidence
            }
            // Unlike the product flags, these calls pass the boolean itself, so a false DTO value
            // is passed on as well.
            setFlag(DeliveryType.INSTANT_COURIR, from.isInstantCourier)
            setFlag(DeliveryType.PICKUP_IN_STORE, from.isPickupInStore)
            setFlag(DeliveryType.PRE_ORDER, from.isPreOrder)
            setFlag(DeliveryType.DIGITAL_PRODUCT, from.isDigitalProduct)
            // Action flags follow the same two-argument pattern.
            setActionFlag(
                OrderAction.READY_TO_EXTEND,
                from.isReadyToExtendTime
            )
            setActionFlag(
                OrderAction.READY_TO_PICKUP,
                from.isReadyToPickup
            )
            setActionFlag(
                OrderAction.READY_TO_SHIP, from.isReadyToShip
            )
        }
    }
}
