/*
 * Carries one page of feedback as Gson parses it: the server's paging fields, the FeedbackItemDto
 * entries in items and the sort text in sortStr.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.feedback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class FeedbackListDto : BaseDto() {
    @SerializedName("firstPage")
    var firstPage: Boolean = false
        private set

    @SerializedName("lastPage")
    var lastPage: Boolean = false
        private set

    @SerializedName("currentPage")
    val currentPage: Int? = 0

    @SerializedName("totalPages")
    val totalPages: Int? = 0

    @SerializedName("count")
    val count: Int? = 0

    @SerializedName("size")
    val size: Int? = 0

    @SerializedName("start")
    val start: Int? = 0

    /**
     * Stays null, not empty, when the response has no items key, so check it before iterating.
     */
    @SerializedName("items")
    var items: List<FeedbackItemDto>? = null
        private set

    @SerializedName("sortStr")
    var sortStr: String? = null
        private set
}
