/*
 * Two switches parsed by Gson from a settings response; each defaults to true, so an omitted key
 * reads as true.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.notification

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class NotificationSettingDto : BaseDto(){

    @SerializedName("accountActivity")
    var accountActivity: Boolean = true

    @SerializedName("orderStatus")
    var orderStatus: Boolean = true
}
