/*
 * Converts the response to a send-message request into a SendMessageResult by copying success and
 * message. When present, the echoed last message is rebuilt using the same direction and
 * attachment rules that ConversationDetailMapper applies to conversation items.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto
import com.dralelix.framework.core.mapper.Mapper

class MessageResultMapper: Mapper<MessageResultDto, SendMessageResult> {
    override fun map(from: MessageResultDto): SendMessageResult {
        val rslt = SendMessageResult(from.success)
            .apply {
                message = from.message
                // When the response has no lastMessage, the result's lastMessage keeps its initial
                // value.
                from.lastMessage?.let {
                    val msg = Message(it.messageId,
                    if (it.fromBuyer) Message.MessageType.IN else Message.MessageType.OUT)
                    val attl: MutableList<Attachment> = mutableListOf()
                    if (it.product != null) {
                        attl.add(Attachment.ProductAttachment(it.product.id,
                            it.product.productName,
                            it.product.productImageUrl,
                            it.product.productPrice,
                            it.product.quantity))
                    }
                    // The order number is read through from.lastMessage, which is the same object
                    // as it; a set orderId with a null order number makes the !! throw.
                    if (it.orderId!=null) {
                        attl?.add(Attachment.OrderAttachment(it.orderId,
                            from.lastMessage?.orderNumber!!))
                    }
                    // The attachment list is always assigned, and it is empty when the message has
                    // neither a product nor an order.
                    msg.attachment = attl
                    msg.text = it.message
                    msg.date = it.date

                    lastMessage = msg
                }
            }
        return rslt
    }

    override fun mapAll(from: List<MessageResultDto>): List<SendMessageResult> {
        return super.mapAll(from)
    }

}
