/*
 * Wraps the list under the JSON key listServiceProvider, which stays null when that key is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class LogisticProviderApiDto : BaseDto() {
    @SerializedName("listServiceProvider")
    var logisticList: List<LogisticItemDto>? = null
}
