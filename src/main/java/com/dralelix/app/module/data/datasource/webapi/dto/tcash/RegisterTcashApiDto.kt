/*
 * Gson maps this register response, which holds only the url string sent back by the server.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.tcash

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class RegisterTcashApiDto(
    @SerializedName("url")
    var url: String,
):BaseDto()
