/*
 * Mutable holder for one piece of order feedback: item details, buyer info, three nullable scores,
 * the review text and any reply.
 */
package com.dralelix.app.module.biz.entities.feedback

class FeedbackItem {
    var feedbackId: Int? = 0
    var orderId: String? = null
    var orderNumber: String? = null
    var itemName: String? = null
    var itemImageUrl: String? = null
    var itemQuantity: String? = null
    var itemPrice: Double? = 0.0
    var buyerName: String? = null
    var buyerAvatar: String? = null
    var itemScore: Float? = null
    var deliveryScore: Float? = null
    var serviceScore: Float? = null
    var content: String? = null
    var reply: String? = null
    /**
     * Unlike the other fields this one can't be null, and it stays false unless set.
     */
    var isCanReply: Boolean = false

}
