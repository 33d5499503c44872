package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to deleting a product; result reads "success" when it was done.
 */
class ProductDeleteApiDto : BaseDto() {
    /**
     * Stays null if the reply omits it; compare null-safely with "success".
     */
    @SerializedName("result")
    var result: String? = null
}
