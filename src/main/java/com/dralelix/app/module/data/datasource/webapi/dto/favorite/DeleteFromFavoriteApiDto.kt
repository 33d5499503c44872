package com.dralelix.app.module.data.datasource.webapi.dto.favorite

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Reply to member/favorite/item/delete; result reads "success" when the item was removed.
 */
class DeleteFromFavoriteApiDto : BaseDto() {
    /**
     * Compare with "success" as text; null means the reply sent none.
     */
    @SerializedName("result")
    var result: String? = null
}
