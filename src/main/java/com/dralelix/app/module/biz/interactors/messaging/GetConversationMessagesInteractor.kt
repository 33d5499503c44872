/*
 * Fetches the messages stored as unsent for a conversation, identified by an Int id, through the
 * messaging repository.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.repository.MessagingRepository

class GetConversationMessagesInteractor(
    private val repository: MessagingRepository
) : Interactor<GetConversationMessagesInteractor.GetConversationMessagesParams, List<Message>>() {

    override fun execute(params: GetConversationMessagesParams?): List<Message> {
        // conversationId is a non-null Int, so a null params object is the only case rejected
        // before the repository call.
        if (params == null) throw IllegalArgumentException("missing params: ${GetConversationMessagesParams::conversationId}")
        return repository.getUnsentMessages(params.conversationId)
    }

    data class GetConversationMessagesParams(val conversationId: Int)
}
