/*
 * Carries a product's weight and its optional length, width and height as read from JSON. The
 * dimensions are nullable, so any of them may be absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class WeightApiDto(

    @SerializedName("weight")
    var weight : Double,

    @SerializedName("length")
    var length : Int?,

    @SerializedName("width")
    var width : Int?,

    @SerializedName("height")
    var height : Int?,

    ) : BaseDto()
