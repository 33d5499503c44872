/*
 * Models content attached to a conversation or message as a sealed hierarchy with two shown kinds,
 * a product or an order.
 */
package com.dralelix.app.module.biz.entities.messaging

sealed class Attachment {
    /**
     * Every field defaults to null, so readers must handle partial product data.
     */
    data class ProductAttachment(
        val productId: String? = null,
        val productName: String? = null,
        val productImage: String? = null,
        val productPrice: Double? = null,
        val productQuantity: Int? = null
    ) : Attachment()

    data class OrderAttachment(
        val orderId: String? = null,
        val orderNumber: String? = null
    ) : Attachment()
}
