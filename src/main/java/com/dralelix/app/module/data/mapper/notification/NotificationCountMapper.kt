/*
 * Extracts only the count from a notification count response and passes a null count through
 * unchanged for the caller to handle.
 */
package com.dralelix.app.module.data.mapper.notification

import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto
import com.dralelix.framework.core.mapper.Mapper

class NotificationCountMapper : Mapper<NotificationCountDto, Int?> {
    override fun map(from: NotificationCountDto): Int? {
        return from.count
    }
}
