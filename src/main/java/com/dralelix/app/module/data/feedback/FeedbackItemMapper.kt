/*
 * Copies every field of one feedback DTO into a FeedbackItem, one to one by name;
 * FeedbackListMapper applies it to each element of a feedback page.
 */
package com.dralelix.app.module.data.feedback

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto
import com.dralelix.framework.core.mapper.Mapper

class FeedbackItemMapper : Mapper<FeedbackItemDto, FeedbackItem> {
    /**
     * No value is defaulted, converted or checked here, so scores, content, reply and isCanReply
     * reach the entity exactly as the DTO holds them.
     */
    override fun map(from: FeedbackItemDto): FeedbackItem {
        return FeedbackItem().apply {
            orderId            = from.orderId
            feedbackId         = from.feedbackId
            orderNumber        = from.orderNumber
            buyerName          = from.buyerName
            buyerAvatar        = from.buyerAvatar
            itemImageUrl       = from.itemImageUrl
            itemPrice          = from.itemPrice
            itemName           = from.itemName
            itemQuantity       = from.itemQuantity
            itemScore          = from.itemScore
            deliveryScore      = from.deliveryScore
            serviceScore       = from.serviceScore
            content            = from.content
            reply              = from.reply
            isCanReply         = from.isCanReply
        }
    }

}
