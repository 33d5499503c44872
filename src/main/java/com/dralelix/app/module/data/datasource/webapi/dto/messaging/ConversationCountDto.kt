package com.dralelix.app.module.data.datasource.webapi.dto.messaging

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply of member/message/count: the number of unread conversations.
 */
class ConversationCountDto : BaseDto() {
    /**
     * Null when the reply omits it, which differs from zero unread.
     */
    @SerializedName("count")
    var count: Int? = null
}
