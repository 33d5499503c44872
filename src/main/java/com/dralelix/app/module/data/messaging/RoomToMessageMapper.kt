/*
 * Rebuilds a Message from a Room Order row by reversing the column reuse done by
 * MessageToRoomMapper.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.data.room.entity.Order
import com.dralelix.framework.core.mapper.Mapper

class RoomToMessageMapper: Mapper<Order, Message> {
    override fun map(from: Order): Message {
        // Locally stored messages are outgoing and not yet sent
        val msg = Message(from.id.toString(), Message.MessageType.OUT)
        val atl: MutableList<Attachment> = mutableListOf()
        // A non-null orderNumber marks a stored product attachment, whose image is held in
        // buyerName; a non-null address marks an order attachment.
        if (from.orderNumber != null) {
            atl.add(Attachment.ProductAttachment(from.orderNumber,
                from.productName,
                from.buyerName,
                from.price,
                from.quantity))
        }
        if (from.address != null) {
            // The phone column holds the order number and must be non-null whenever address is
            // set, or the !! throws.
            atl.add(Attachment.OrderAttachment(from.address, from.phone!!))
        }
        msg.attachment = atl
        msg.text = from.memo
        msg.date = from.trackingNumber
        msg.sent = false
        return msg
    }

    override fun mapAll(from: List<Order>): List<Message> {
        return super.mapAll(from)
        }
}
