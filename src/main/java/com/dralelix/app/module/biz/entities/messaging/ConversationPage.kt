/*
 * Holds one page of conversations with paging data; the list stays null until assigned.
 */
package com.dralelix.app.module.biz.entities.messaging

class ConversationPage {
    var conversationlist: List<Conversation>? = null
    var totalPage: Int = 0
    var lastPage: Boolean = false
}
