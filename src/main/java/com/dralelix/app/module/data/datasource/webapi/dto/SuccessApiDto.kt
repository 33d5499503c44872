/*
 * Wraps a bare JSON reply whose only field, result, may be null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class SuccessApiDto (
    @SerializedName("result")
    var result: String?
) : BaseDto()
