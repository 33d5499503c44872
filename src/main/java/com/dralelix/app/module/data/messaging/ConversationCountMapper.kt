/*
 * Unwraps the count from a conversation-count DTO and returns it as a nullable Int with no
 * fallback substituted, so callers must handle null.
 */
package com.dralelix.app.module.data.messaging

import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto
import com.dralelix.framework.core.mapper.Mapper

class ConversationCountMapper: Mapper<ConversationCountDto, Int?> {
    override fun map(from: ConversationCountDto): Int? {
        return from.count
    }

    override fun mapAll(from: List<ConversationCountDto>): List<Int?> {
        return super.mapAll(from)
    }
}
