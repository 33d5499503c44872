/*
 * Copies an update-check response into UpdateInfo by position (update flag, force-update flag,
 * message, version), so this order must match UpdateInfo's constructor.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.update.UpdateInfo
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto
import com.dralelix.framework.core.mapper.Mapper

class CheckUpdateMapper : Mapper<CheckUpdateApiDto, UpdateInfo> {
    override fun map(from: CheckUpdateApiDto) = UpdateInfo(
        from.update,
        from.forceUpdate, from.message, from.version
    )
}
