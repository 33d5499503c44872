/*
 * Gson target holding one conversation item under "lastMessage"; it stays null when the response
 * omits that key.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.messaging

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class MessageResultDto : BaseDto() {
    @SerializedName("lastMessage")
    var lastMessage: ConversationDetailDto.Conversation.ConversationItem? = null
}
