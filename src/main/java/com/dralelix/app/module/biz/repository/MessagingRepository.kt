package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.entities.messaging.ConversationPage
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult

/**
 * Interface for repository to manipulate instant messaging.
 *
 */
interface MessagingRepository {
    fun getConversationList(status: String, pageNo: Int, pageSize: Int, keywords: String?): ConversationPage
    /**
     * A conversation is found by its id, or by the buyer with the item or order it is about.
     */
    fun getConversationDetail(conversationId: String?, buyerId: String?, itemId: String?, orderId: String?): Conversation
    fun getConversationUnreadCount(): Int
    fun searchConversations(status: String, keywords: String?): ConversationPage
    fun sendMessage(message: String, conversationId: String?, buyerId: String?, itemId: String?, orderId: String?): SendMessageResult
    /**
     * Unsent messages are kept locally so they can be sent again.
     */
    fun getUnsentMessages(conversationId: Int): List<Message>
    fun queueUnsentMessage(conversationId: Int, message: Message): SendMessageResult
    fun deleteUnsentMessage(message: Message): SendMessageResult
}
