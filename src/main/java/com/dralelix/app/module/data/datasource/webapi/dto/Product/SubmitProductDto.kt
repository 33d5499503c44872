/*
 * Carries one Gson-serialized isOnShelf flag, which defaults to true unless the caller passes
 * false.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class SubmitProductDto(

    @SerializedName("isOnShelf")
    var isOnShelf: Boolean = true

) : BaseDto()
