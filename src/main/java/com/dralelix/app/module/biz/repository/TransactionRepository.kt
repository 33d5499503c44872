/*
 * Declares feedback calls: one page of feedback chosen by page and size, one item by its Int id,
 * and posting a text reply to it.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult

interface TransactionRepository {
    fun fetchFeedbackList(page: Int, size: Int): FeedbackList
    fun fetchFeedbackDetail(feedbackId: Int): FeedbackItem
    fun sendFeedbackReply(feedbackId: Int, contentReply: String): FeedbackResult
}
