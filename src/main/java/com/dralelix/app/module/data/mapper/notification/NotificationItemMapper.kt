/*
 * Builds one Notification entity from a notification DTO. It copies id, title, content, sender
 * nickname and post time directly and turns the numeric status into a ReadStatus.
 */
package com.dralelix.app.module.data.mapper.notification

import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.entities.common.ReadStatus
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto
import com.dralelix.framework.core.mapper.Mapper

class NotificationItemMapper : Mapper<NotificationItemDto, Notification> {
    override fun map(from: NotificationItemDto): Notification {
        return Notification().apply {
            this.id = from.id
            this.title = from.title
            this.content = from.content
            this.sender = from.senderNick
            this.date = from.postTime
            // A null status leaves the entity's default untouched; 1 means READ, and any other
            // value, such as 0 or 2, means UNREAD.
            from.status?.let {
                this.status = when (it) {
                    1 -> ReadStatus.READ
                    else -> ReadStatus.UNREAD
                }
            }
        }
    }
}
