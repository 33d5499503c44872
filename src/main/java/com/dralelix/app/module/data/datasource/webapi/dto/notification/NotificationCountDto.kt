package com.dralelix.app.module.data.datasource.webapi.dto.notification

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply of member/notification/count: the number of unread notifications.
 */
class NotificationCountDto : BaseDto() {
    /**
     * Null when absent, which is different from zero unread.
     */
    @SerializedName("count")
    var count: Int? = null
}
