/*
 * Maps one page of the conversation list to a ConversationPage. It copies the paging info and
 * turns each item into a summary Conversation holding the sender, last message, update time, read
 * flag and image.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.entities.messaging.ConversationPage
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto
import com.dralelix.framework.core.mapper.Mapper

class ConversationListMapper: Mapper<ConversationListDto, ConversationPage>{
    override fun map(from: ConversationListDto): ConversationPage {
        return ConversationPage().apply {
            lastPage = from.lastPage
            totalPage = from.totalPages
            // A null items list leaves conversationlist at its initial value; every item must have
            // a conversationId, or the !! throws.
            from.items?.let {
                var lc = mutableListOf<Conversation>()
                for (c in it) {
                    val conv: Conversation = Conversation(c.conversationId!!)
                    conv.sender = c.sender
                    conv.lastMessage = c.lastMessage
                    conv.lastUpdate = c.lastUpdate
                    // The DTO's unread flag is inverted, so unread = true gives read = false.
                    conv.read = !c.unread
                    conv.senderImage = c.imageUrl
                    lc.add(conv)
                }
                conversationlist = lc
            }
        }
    }

    override fun mapAll(from: List<ConversationListDto>): List<ConversationPage> {
        return super.mapAll(from)
    }

}
