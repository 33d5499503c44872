package com.dralelix.app.module.data.datasource.webapi.dto.notification

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * One notification, as listed or as the reply of member/notification/detail. Status 1 is read.
 */
class NotificationItemDto : BaseDto() {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("senderNick")
    var senderNick: String? = null
    /**
     * Kept as the text the reply sent; it is not parsed here.
     */
    @SerializedName("postTime")
    var postTime: String? = null
    /**
     * Null when the reply omits it, so check before comparing with 1.
     */
    @SerializedName("status")
    var status: Int? = null
}
