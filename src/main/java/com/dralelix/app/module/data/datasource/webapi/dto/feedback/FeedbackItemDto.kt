/*
 * Holds one feedback entry as Gson reads it from JSON: order references, three Float scores, the
 * text and reply, and buyer and item details. Fields have private setters, so app code can only
 * read them, while Gson writes the backing fields by reflection.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.feedback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class FeedbackItemDto : BaseDto() {
    /**
     * A JSON null here replaces the default 0 with null, while a missing key keeps 0.
     */
    @SerializedName("feedbackId")
    val feedbackId: Int? = 0

    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @SerializedName("orderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("itemScore")
    var itemScore: Float? = null
        private set

    @SerializedName("deliveryScore")
    var deliveryScore: Float? = null
        private set

    @SerializedName("serviceScore")
    var serviceScore: Float? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("reply")
    var reply: String? = null
        private set

    @SerializedName("isCanReply")
    var isCanReply: Boolean = false
        private set

    @SerializedName("buyerAvatar")
    var buyerAvatar: String? = null
        private set

    @SerializedName("buyerName")
    var buyerName: String? = null
        private set

    @SerializedName("itemName")
    var itemName: String? = null
        private set

    @SerializedName("itemImageUrl")
    var itemImageUrl: String? = null
        private set

    @SerializedName("itemPrice")
    val itemPrice: Double? = 0.0

    /**
     * Held as text, so a JSON number such as 3 is read as "3".
     */
    @SerializedName("itemQuantity")
    var itemQuantity: String? = null
        private set
}
