/*
 * Fetches one page of conversations filtered by status and optional keywords via the repository's
 * getConversationList.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.ConversationPage
import com.dralelix.app.module.biz.repository.MessagingRepository

class SearchMessagesInteractor(
    private val repository: MessagingRepository
) : Interactor<SearchMessagesInteractor.SearchMessagesParams, ConversationPage>() {

    override fun execute(params: SearchMessagesParams?): ConversationPage {
        // Only null params throws; pageNo and pageSize go to the repository unchecked, so zero or
        // negative values reach it as given.
        val status = params?.status ?: throw IllegalArgumentException("missing params: ${SearchMessagesParams::status}")
        return repository.getConversationList(
            status,
            params.pageNo,
            params.pageSize,
            params.keywords
        )
    }

    data class SearchMessagesParams(
        val status: String,
        val pageNo: Int,
        val pageSize: Int,
        val keywords: String?
    )
}
