/*
 * Gson reads a page of notifications as NotificationItemDto rows. An absent totalPages stays 0 and
 * an absent lastPage stays false, while count and items stay null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.notification

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * One page of notifications (member/notification/list).
 */
class NotificationListDto : BaseDto() {
    @SerializedName("count")
    var count: Int? = null
    @SerializedName("totalPages")
    var totalPages: Int = 0
    @SerializedName("lastPage")
    var lastPage: Boolean = false
    @SerializedName("items")
    var items: List<NotificationItemDto>? = null
}
