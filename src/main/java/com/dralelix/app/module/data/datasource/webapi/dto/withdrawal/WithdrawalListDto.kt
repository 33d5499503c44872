/*
 * Carries the paging state of a withdrawal listing together with that page's rows, as Gson reads
 * them from the response.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalListDto : BaseDto() {

    @SerializedName("currentPage")
    val currentPage: Int? = 0

    /**
     * This non-null flag stays false when its key is absent, so paging code can test it without a
     * null check.
     */
    @SerializedName("firstPage")
    var firstPage: Boolean = false
        private set

    @SerializedName("items")
    var items: List<WithdrawalItemDto>? = null
        private set

    @SerializedName("lastPage")
    var lastPage: Boolean = false
        private set

    @SerializedName("totalPages")
    val totalPages: Int? = 0

    @SerializedName("count")
    val count: Int? = 0

    @SerializedName("start")
    val start: Int? = 0

    @SerializedName("size")
    val size: Int? = 0

    @SerializedName("sortStr")
    var sortStr: String? = null
        private set
}
