package com.dralelix.app.module.data.datasource.webapi.dto.favorite

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to removing a product or a shop from the favorites.
 */
class DeleteFavoriteDto : BaseDto() {
    /**
     * Stays null when the reply omits it, so compare null-safely.
     */
    @SerializedName("result")
    var result: String? = null
}
