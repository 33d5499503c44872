/*
 * One page of seller orders with its paging counters. An absent totalPages reads 0 and an absent
 * lastPage reads false, while count and items stay null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of the seller's orders (trade/order/list).
 */
class SellerOrderListDto : BaseDto() {
    @SerializedName("count")
    var count: Int? = null
    @SerializedName("totalPages")
    var totalPages: Int = 0
    @SerializedName("lastPage")
    var lastPage: Boolean = false
    @SerializedName("items")
    var items: List<SellerOrderDto>? = null
}
