/*
 * Holds one page of cashback entries with the paging values that came with it.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cashback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CashbackListDto : BaseDto() {
    @SerializedName("currentPage")
    val currentPage: Int? = 0

    /**
     * firstPage and lastPage are primitive booleans, so a missing or null value leaves them false.
     */
    @SerializedName("firstPage")
    val firstPage: Boolean = false

    /**
     * items is null, not empty, when the key is absent.
     */
    @SerializedName("items")
    val items: List<CashbackItemDto>? = null

    @SerializedName("lastPage")
    val lastPage: Boolean = false

    @SerializedName("sortStr")
    val sortStr: String? = null

    @SerializedName("totalPages")
    val totalPages: Int? = 0

    @SerializedName("count")
    val count: Int? = 0

    @SerializedName("start")
    val start: Int? = 0

    @SerializedName("size")
    val size: Int? = 0
}
