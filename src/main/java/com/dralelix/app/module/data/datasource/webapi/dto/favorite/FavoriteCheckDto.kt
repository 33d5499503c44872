package com.dralelix.app.module.data.datasource.webapi.dto.favorite

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to the favorite checks: how many favorites match the item or shop asked about.
 */
class FavoriteCheckDto : BaseDto() {
    /**
     * Null when absent; a zero count means no favourite matches.
     */
    @SerializedName("count")
    var count: Int? = null
}
