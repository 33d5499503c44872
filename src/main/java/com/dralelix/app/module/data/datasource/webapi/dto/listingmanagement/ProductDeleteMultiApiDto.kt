package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to deleting several products; result reads "success" when it was done.
 */
class ProductDeleteMultiApiDto : BaseDto() {
    /**
     * Null when the reply carries no result; compare it as text.
     */
    @SerializedName("result")
    var result: String? = null
}
