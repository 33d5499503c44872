/*
 * Queues a buyer's message through the messaging repository and returns its SendMessageResult,
 * rejecting null params before any repository call.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.biz.repository.MessagingRepository

class CreateMessageInteractor(
    private val repository: MessagingRepository
) : Interactor<CreateMessageInteractor.CreateMessageParams, SendMessageResult>() {

    /**
     * Since message is non-null in the params type, the elvis throw fires only when params itself
     * is null.
     */
    override fun execute(params: CreateMessageParams?): SendMessageResult {
        val message = params?.message ?: throw IllegalArgumentException("missing params: ${CreateMessageParams::message}")
        return repository.queueUnsentMessage(params.buyerId, message)
    }

    data class CreateMessageParams(val buyerId: Int, val message: Message)
}
