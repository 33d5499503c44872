package com.dralelix.app.module.biz.entities.feedback

/**
 * One page of buyers' feedback with the paging counters of the reply.
 */
class FeedbackList {
    /**
     * Starts empty; the counters start at zero and both page flags false.
     */
    var feedbackItem: List<FeedbackItem> = ArrayList()
    var currentPage: Int = 0
    var totalPages: Int = 0
    var firstPage: Boolean = false
    var lastPage: Boolean = false
    var count: Int = 0
    var size: Int = 0
}
