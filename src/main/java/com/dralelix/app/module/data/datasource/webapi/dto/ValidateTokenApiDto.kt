/*
 * Holds a token validation exchange: a username and token, either of which may be null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class ValidateTokenApiDto (
    @SerializedName("username")
    var username: String?,
    @SerializedName("token")
    var token: String?
) : BaseDto()
