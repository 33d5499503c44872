package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to editing a product; result reads "success" when it was done.
 */
class ProductEditApiDto : BaseDto() {
    /**
     * Null when absent; test against "success" with a null-safe comparison.
     */
    @SerializedName("result")
    var result: String? = null
}
