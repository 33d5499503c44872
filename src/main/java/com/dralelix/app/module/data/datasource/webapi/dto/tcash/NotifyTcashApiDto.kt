/*
 * Gson maps this notify response: resultType is always expected, and expiredDate stays null when
 * the key is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.tcash

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class NotifyTcashApiDto(
    @SerializedName("resultType") var resultType: String,
    @SerializedName("expiredDate") var expiredDate: String? = null,

    ) : BaseDto()
