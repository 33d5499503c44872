/*
 * Carries one chat thread's summary and, when filled, its messages, product or order context and
 * template texts; only the id is fixed at construction.
 */
package com.dralelix.app.module.biz.entities.messaging

/**
 * The id is open, so subclasses can override it; all other fields are mutable and start as null or
 * false.
 */
open class Conversation(open val conversationId: String) {
    var buyerId: String? = null
    var sender: String? = null
    var senderImage: String? = null
    var lastMessage: String? = null
    var lastSeen: String? = null
    var read: Boolean = false
    var lastUpdate: String? = null
    var productAttachment: Attachment.ProductAttachment? = null
    var orderAttachment: Attachment.OrderAttachment? = null
    var messageList: List<Message>? = null
    var messageTemplates: List<String>? = null

}
