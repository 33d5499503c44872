/*
 * Takes a Message and hands it to the repository's deleteUnsentMessage, returning the
 * SendMessageResult that call produces.
 */
package com.dralelix.app.module.biz.interactors.messaging

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult
import com.dralelix.app.module.biz.repository.MessagingRepository

class SendMessageInteractor(
    private val repository: MessagingRepository
) : Interactor<SendMessageInteractor.SendMessageParams, SendMessageResult>() {

    /**
     * message is non-null in SendMessageParams, so the throw covers only a null params object.
     */
    override fun execute(params: SendMessageParams?): SendMessageResult {
        val message = params?.message ?: throw IllegalArgumentException("missing params: ${SendMessageParams::message}")
        return repository.deleteUnsentMessage(message)
    }

    data class SendMessageParams(val message: Message)
}
