/*
 * Extends BasePaginationApiDto with a typed items list, empty by default.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

open class BasePaginationItemApiDto <T> : BasePaginationApiDto() {
    @SerializedName("items")
    var mItems: List<T> = ArrayList<T>()
}
