/*
 * Gson reads a page of conversations: the paging flags plus Item rows. Each row carries the
 * conversation id, the sender, the last message and its time, an unread flag and an image address.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.messaging

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * One page of conversations (member/message/list).
 */
class ConversationListDto : BaseDto() {
    /**
     * When the reply leaves them out, totalPages stays 0 and lastPage stays false.
     */
    @SerializedName("totalPages")
    var totalPages: Int = 0
    @SerializedName("lastPage")
    var lastPage: Boolean = false
    @SerializedName("items")
    var items: List<Item>? = null

    class Item {
        @SerializedName("conversationId")
        var conversationId: String? = null
        @SerializedName("sender")
        var sender: String? = null
        @SerializedName("lastMessage")
        var lastMessage: String? = null
        /**
         * Kept as the server's string; no date parsing is done here.
         */
        @SerializedName("lastUpdate")
        var lastUpdate: String? = null
        @SerializedName("unread")
        var unread: Boolean = false
        @SerializedName("imageUrl")
        var imageUrl: String? = null
    }
}
