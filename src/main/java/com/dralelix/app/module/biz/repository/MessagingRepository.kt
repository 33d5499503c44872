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
    /**
     * Most messaging calls return nullable results; callers must handle null.
     */
    fun getUnreadCount(): Int
    fun getConversations(senderId: String, page: Int, size: Int, receiverId: String): ConversationPage?
    fun getMessages(conversationId: Int): List<Message>?
    fun sendMessage(senderId: Message): SendMessageResult?
    fun sendMessage(senderId: Int, messageType: Message): SendMessageResult?
    fun sendAttachment(note: String, objectName: String, senderId: String, receiverId: String, conversationId: String): SendMessageResult?
    fun searchConversations(senderId: String, keyword: String): ConversationPage?
    fun createConversation(senderId: String, receiverId: String, content: String, messageType: String): Conversation
}
