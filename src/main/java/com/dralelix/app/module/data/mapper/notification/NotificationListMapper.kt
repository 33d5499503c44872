/*
 * Builds a NotificationList page from a list DTO. The paging fields are copied, and each raw item
 * is converted through NotificationItemMapper.
 */
package com.dralelix.app.module.data.mapper.notification

import com.dralelix.app.module.biz.entities.common.NotificationList
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto
import com.dralelix.framework.core.mapper.Mapper

class NotificationListMapper : Mapper<NotificationListDto, NotificationList> {
    override fun map(from: NotificationListDto): NotificationList {
        return NotificationList().apply {
            // count is set only when present, so a missing count keeps the entity default; a null
            // items list likewise leaves notificationItems unset.
            from.count?.let { this.count = it }
            this.lastPage = from.lastPage
            this.totalPage = from.totalPages
            from.items?.let {
                val mapper = NotificationItemMapper()
                this.notificationItems = mapper.mapAll(it)
            }
        }
    }
}
