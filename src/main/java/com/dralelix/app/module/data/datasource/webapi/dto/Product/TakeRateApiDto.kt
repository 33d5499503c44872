/*
 * Holds a take-rate number read from JSON by Gson, with an optional message and a flag for whether
 * to show it.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class TakeRateApiDto(

    @SerializedName("takeRateMessage")
    var takeRateMessage : String?,

    @SerializedName("takeRate")
    var takeRate : Double,

    @SerializedName("isShowMessage")
    var isShowMessage : Boolean,

    ) : BaseDto()
