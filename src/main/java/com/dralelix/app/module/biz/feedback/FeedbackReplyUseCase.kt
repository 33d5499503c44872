/*
 * Sends a reply to a feedback entry. execute requires Params, passes the feedback id and reply
 * text to the transaction repository, and returns its possibly null FeedbackResult.
 */
package com.dralelix.app.module.biz.feedback

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult
import com.dralelix.app.module.biz.repository.TransactionRepository

class FeedbackReplyUseCase(private val repository: TransactionRepository) :
    Interactor<FeedbackReplyUseCase.Params, FeedbackResult?>() {
    data class Params(val feedbackId: Int, val contentReply: String)

    override fun execute(params: Params?): FeedbackResult? {
        /**
         * Only a null Params throws. An empty or blank contentReply is not checked and is still
         * forwarded.
         */
        if (params == null) {
            throw IllegalArgumentException("missing params: ${Params::feedbackId}")
        }
        return repository.sendFeedbackReply(
            params.feedbackId,
            params.contentReply
        )
    }

}
