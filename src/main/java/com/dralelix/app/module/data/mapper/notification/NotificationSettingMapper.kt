/*
 * Copies the two notification preference flags, account activity and order status, one to one from
 * the settings DTO onto a new NotificationSettings entity.
 */
package com.dralelix.app.module.data.mapper.notification

import com.dralelix.app.module.biz.entities.common.NotificationSettings
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto
import com.dralelix.framework.core.mapper.Mapper

class NotificationSettingMapper : Mapper<NotificationSettingDto, NotificationSettings> {
    override fun map(from: NotificationSettingDto): NotificationSettings {
        return NotificationSettings().apply {
            this.accountActivity = from.accountActivity
            this.orderStatus = from.orderStatus
        }
    }
}
