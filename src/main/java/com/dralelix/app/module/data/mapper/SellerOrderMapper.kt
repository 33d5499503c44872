/*
 * Converts one seller order list entry into an OrderItem, showing only the first product and
 * counting the rest. Missing orderId or productName throws.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.order.DeliveryType
import com.dralelix.app.module.biz.entities.order.OrderAction
import com.dralelix.app.module.biz.entities.order.OrderData
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDto
import com.dralelix.framework.core.mapper.Mapper

class SellerOrderMapper : Mapper<SellerOrderDto, OrderItem> {


    override fun map(from: SellerOrderDto): OrderItem {
        // A null orderId throws NullPointerException.
        return OrderItem(from.orderId!!).apply {
            orderNumber = from.orderNumber
            orderTimeout = from.orderTimeout
            // remainProduct counts the products beyond the shown one. For example, 3 gives 2 with
            // moreThanOneProduct true, 1 gives 0, and 0 gives -1, both false.
            remainProduct = from.totalProduct.minus(1)
            moreThanOneProduct = remainProduct > 0
            orderTimeout = orderTimeout
            orderStatus = from.orderStatus
            status = from.orderStatusEnum
            tradeStatus = from.tradeStatus
            tradeStatusFlag = from.tradeStatusEnum
            buyerName = from.buyerName
            buyerAvatar = from.buyerAvatar
            // Flags are only set when true, on the item here and on its product below.
            if (from.pickUp) setFlag(DeliveryType.PICKUP_IN_STORE)
            if (from.preOrder) setFlag(DeliveryType.PRE_ORDER)
            // With no productDetail, product keeps its default.
            from.productDetail?.let { product ->
                this.product = OrderData(product.productName!!).apply {
                    price = product.productPrice
                    imageUrl = product.productImageUrl
                    quantity = product.quantity
                    properties = product.properties
                    if (from.pickUp) setFlag(DeliveryType.PICKUP_IN_STORE)
                    if (from.preOrder) setFlag(DeliveryType.PRE_ORDER)
                }
            }
            from.logisticTrack?.let {
                shippingStatus = OrderHistoryEntity(it.status, it.time)
            }
            // READY_TO_TRACK is only set when trackable is true.
            if (from.trackable) setActionFlag(OrderAction.READY_TO_TRACK, from.trackable)
        }
    }

}
