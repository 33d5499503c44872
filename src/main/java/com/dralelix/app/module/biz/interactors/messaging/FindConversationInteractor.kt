/*
 * Looks up one conversation's detail through the messaging repository from up to four optional
 * identifiers, returning whatever the repository returns, null included.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.repository.MessagingRepository

class FindConversationInteractor(
    private val repository: MessagingRepository
) : Interactor<FindConversationInteractor.FindConversationParams, Conversation?>() {

    /**
     * No null check here: a null params sends four nulls to the repository instead of throwing.
     */
    override fun execute(params: FindConversationParams?): Conversation? = repository.getConversationDetail(
        params?.conversationId,
        params?.buyerId,
        params?.itemId,
        params?.orderId
    )

    data class FindConversationParams(
        val conversationId: String?,
        val buyerId: String?,
        val itemId: String?,
        val orderId: String?
    )
}
