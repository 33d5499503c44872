/*
 * Wraps a single conversation identifier string in its own type.
 */
package com.dralelix.app.chat.presentation.model

class ConversationId(val conversationId: String)
