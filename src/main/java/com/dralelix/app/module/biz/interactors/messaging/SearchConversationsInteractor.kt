/*
 * Searches conversations by a required status and optional keywords through the messaging
 * repository, returning one ConversationPage with no paging inputs.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.ConversationPage
import com.dralelix.app.module.biz.repository.MessagingRepository

class SearchConversationsInteractor(
    private val repository: MessagingRepository
) : Interactor<SearchConversationsInteractor.SearchConversationsParams, ConversationPage>() {

    override fun execute(params: SearchConversationsParams?): ConversationPage {
        // status is non-null in the params type, so this throws only when params is null; keywords
        // passes through even when null.
        val status = params?.status ?: throw IllegalArgumentException("missing params: ${SearchConversationsParams::status}")
        return repository.searchConversations(
            status,
            params.keywords
        )
    }

    data class SearchConversationsParams(
        val status: String,
        val keywords: String?
    )
}
