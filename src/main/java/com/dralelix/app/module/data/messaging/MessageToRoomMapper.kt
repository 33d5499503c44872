/*
 * Stores a Message as a Room Order row by reusing Order columns: the text goes in memo and the
 * date in trackingNumber. Product attachment fields go into the orderNumber, productName,
 * buyerName, price and quantity columns, and order attachment fields go into address and phone.
 * RoomToMessageMapper reads the same columns back.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.data.room.entity.Order
import com.dralelix.framework.core.mapper.Mapper

class MessageToRoomMapper: Mapper<Message, Order> {
    override fun map(from: Message): Order {
        return Order().apply {
            // A blank messageId leaves id at Order's initial value; a non-blank one must parse as
            // a decimal integer, or toInt throws NumberFormatException.
            if (!(from.messageId.isBlank()))
                id = (from.messageId.toInt())
            memo = from.text
            trackingNumber = from.date
                from.attachment?.let {
                    // When several attachments of one kind exist, the last one wins, because each
                    // overwrites the same columns.
                    for (att in it) {
                        if (att is Attachment.ProductAttachment) {
                            orderNumber = att.productId
                            productName = att.productName
                            // The product image URL is stored in buyerName.
                            buyerName = att.productImage
                            att.productPrice?.let {
                                price = it
                            }
                            att.productQuantity?.let {
                                quantity = it
                            }
                        } else if (att is Attachment.OrderAttachment) {
                            address = att.orderId
                            phone = att.orderNumber
                        }
                    }
                }
        }
    }

    override fun mapAll(from: List<Message>): List<Order> {
        return super.mapAll(from)
    }
}
