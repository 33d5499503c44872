/*
 * Reads the add-to-favorite reply, whose only field is the msg string.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.favorite

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class AddToFavoriteApiDto(
    @SerializedName("msg") var msg: String
) : BaseDto()
