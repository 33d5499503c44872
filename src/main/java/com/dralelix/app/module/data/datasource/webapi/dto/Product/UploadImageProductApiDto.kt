/*
 * Gson-mapped result for one uploaded product image: its URL, its position and its id.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class UploadImageProductApiDto(

    @SerializedName("url")
    var url : String,

    @SerializedName("position")
    var position : Int,

    @SerializedName("id")
    var id : Int

    ) : BaseDto()
