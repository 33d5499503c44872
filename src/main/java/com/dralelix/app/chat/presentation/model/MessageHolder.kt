/*
 * Wraps one Message entity in a holder with a read-only reference.
 */
package com.dralelix.app.chat.presentation.model

import com.dralelix.app.module.biz.entities.messaging.Message

class MessageHolder(val message: Message)
