package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult

interface TransactionRepository {
    /**
     * Feedback calls return nullable results, so callers must handle null.
     */
    fun sendFeedback(priority: Int, content: String): FeedbackResult?
    fun getFeedbackList(merchantId: Int, type: Int): FeedbackList?
    fun getFeedbackItem(id: Int): FeedbackItem?
}
