/*
 * Loads one feedback entry by id. execute rejects a null Params, then hands feedbackId to the
 * transaction repository and returns its result, which may be null.
 */
package com.dralelix.app.module.biz.feedback

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.biz.repository.TransactionRepository

class FeedbackDetailUseCase(private val repository: TransactionRepository) :
    Interactor<FeedbackDetailUseCase.Params, FeedbackItem?>() {
    data class Params(val feedbackId: Int)

    override fun execute(params: Params?): FeedbackItem? {
        /**
         * A null Params throws IllegalArgumentException here. Past this check, params is
         * smart-cast to non-null for the repository call.
         */
        if (params == null) {
            throw IllegalArgumentException("missing params: ${Params::feedbackId}")
        }
        return repository.fetchFeedbackDetail(params.feedbackId)
    }
}
