/*
 * Fetches one page of the feedback list by passing pageNo and pageSize from Params to the
 * transaction repository unchanged.
 */
package com.dralelix.app.module.biz.feedback

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.biz.repository.TransactionRepository

class FeedbackPageUseCase(private val repository: TransactionRepository) :
    Interactor<FeedbackPageUseCase.Params, FeedbackList>() {
    data class Params(val pageNo: Int, val pageSize: Int)

    override fun execute(params: Params?): FeedbackList {
        /**
         * Only a null Params is rejected. pageNo and pageSize are not range-checked, so zero or
         * negative values go straight to the repository.
         */
        if (params == null) {
            throw IllegalArgumentException("missing params: ${Params::pageNo}")
        }
        return repository.fetchFeedbackList(params.pageNo, params.pageSize)
    }

}
