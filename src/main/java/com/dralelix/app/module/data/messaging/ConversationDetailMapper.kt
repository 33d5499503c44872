/*
 * Builds a full Conversation from a detail DTO. Each message item becomes a Message whose
 * direction follows fromBuyer and which gets product and order attachments when they are present.
 * The resulting messages keep the DTO's item order. The chat header fields, the conversation's
 * item and its order are then copied onto the Conversation.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto
import com.dralelix.framework.core.mapper.Mapper

class ConversationDetailMapper: Mapper<ConversationDetailDto, Conversation> {
    override fun map(from: ConversationDetailDto): Conversation {

        var messageList: MutableList<Message> = mutableListOf()
        // When the nested conversation is null, or its count is zero or less, the message list
        // stays empty; count only gates the loop, and when positive all items are iterated.
        if (from.conversation != null) {
            if (from.conversation.count > 0) {
                from.conversation.items.forEach {
                    // fromBuyer true gives IN and false gives OUT.
                    val msg = Message(it.messageId,
                        if (it.fromBuyer) Message.MessageType.IN else Message.MessageType.OUT)
                    val attl: MutableList<Attachment> = mutableListOf()
                    if (it.product != null) {
                        attl.add(Attachment.ProductAttachment(it.product.id,it.product.productName,it.product.productImageUrl,
                            it.product.productPrice,it.product.quantity))
                    }
                    // An item with an orderId must also carry an orderNumber, or the !! throws a
                    // NullPointerException and the whole mapping fails.
                    if (it.orderId!=null) {
                        attl!!.add(Attachment.OrderAttachment(it.orderId,it.orderNumber!!))
                    }
                    // A message with neither a product nor an order still gets an empty, non-null
                    // attachment list.
                    msg.attachment = attl
                    msg.text = it.message
                    msg.date = it.date
                    messageList.add(msg)
                }
            }
        }

        val conv = Conversation(from.chatId)
        conv.messageList = messageList
        conv.sender = from.nick
        conv.buyerId = from.buyerId
        conv.senderImage = from.imgUrl
        conv.lastSeen = from.lastActive
        conv.messageTemplates = from.messageTemplate
        // The conversation's item is kept as a product attachment with its id, title, price and
        // quantity; the image stays null.
        conv.productAttachment =
            Attachment.ProductAttachment(from.itemId, from.itemTitle,null, from.itemPrice,from.itemQuantity)
        // The order attachment is built unconditionally from the header's orderId and orderNumber,
        // even when those fields are absent.
        conv.orderAttachment = Attachment.OrderAttachment(from.orderId,from.orderNumber)

        return conv
    }

    override fun mapAll(from: List<ConversationDetailDto>): List<Conversation> {
        return super.mapAll(from)
    }
}
