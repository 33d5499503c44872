package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Paging data of a paginated reply, beside the envelope fields.
 */
open class BasePaginationApiDto : BaseDto() {
    /**
     * These m-prefixed properties still map to the plain JSON names given here.
     */
    @SerializedName("count")
    var mCount: Int? = null

    @SerializedName("totalPages")
    var mTotalPages: Int? = null

    @SerializedName("lastPage")
    var mLastPage: Boolean = false
}
