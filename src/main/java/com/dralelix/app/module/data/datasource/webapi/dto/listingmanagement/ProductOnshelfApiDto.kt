package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to putting a product on sale; result reads "success" when it was done.
 */
class ProductOnshelfApiDto : BaseDto() {
    /**
     * Null when the reply carries no result; compare it as text.
     */
    @SerializedName("result")
    var result: String? = null
}
