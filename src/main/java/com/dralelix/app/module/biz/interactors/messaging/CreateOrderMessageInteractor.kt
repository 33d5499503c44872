/*
 * Sends order message text through the messaging repository with four optional identifiers and
 * returns its possibly null result.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.biz.repository.MessagingRepository

class CreateOrderMessageInteractor(
    private val repository: MessagingRepository
) : Interactor<CreateOrderMessageInteractor.CreateOrderMessageParams, SendMessageResult?>() {

    /**
     * Null params throws IllegalArgumentException; the four ids are forwarded as given, nulls
     * included, with no check that any one of them is set.
     */
    override fun execute(params: CreateOrderMessageParams?): SendMessageResult? {
        val message = params?.message ?: throw IllegalArgumentException("missing params: ${CreateOrderMessageParams::message}")
        return repository.sendMessage(
            message,
            params.conversationId,
            params.buyerId,
            params.itemId,
            params.orderId
        )
    }

    data class CreateOrderMessageParams(
        val message: String,
        val conversationId: String?,
        val buyerId: String?,
        val itemId: String?,
        val orderId: String?
    )
}
