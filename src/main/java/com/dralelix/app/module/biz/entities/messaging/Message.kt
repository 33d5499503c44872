/*
 * Represents one chat message; as a data class, its equality and hashing use only messageId and
 * type, not the body fields.
 */
package com.dralelix.app.module.biz.entities.messaging

data class Message(
    val messageId: String,
    val type: MessageType
) {
    enum class MessageType {
        IN, OUT
    }

    var date: String? = null
    var text: String? = null
    var read: Boolean = false
    var sent: Boolean = true
    var attachment: List<Attachment>? = null
}
