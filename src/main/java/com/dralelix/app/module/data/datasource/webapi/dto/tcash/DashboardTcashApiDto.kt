/*
 * Gson maps this tcash dashboard response: the wallet balance and expiry date as strings, a url,
 * and one page of mutation records. MutationPage holds the paging counters and flags plus its list
 * of MutationItem rows. Each row holds an amount, a created timestamp, and mobile, order and store
 * details.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.tcash

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class DashboardTcashApiDto(
    @SerializedName("listMutation")var listMutation: MutationPage,
    @SerializedName("expiredDate") var expiredDate: String,
    @SerializedName("tcashWalletBalance") var tcashWalletBalance: String,
    @SerializedName("url") var url : String
) :BaseDto() {
    /**
     * Its counters and flags start at zero or false, so keys missing from the JSON keep those
     * values.
     */
    class MutationPage{
        @SerializedName("count")var count: Int = 0
        @SerializedName("currentPage")var currentPage : Int = 0
        @SerializedName("firstPages")var firstPages : Boolean = false
        /**
         * This is null, not an empty list, when the response has no items key.
         */
        @SerializedName("items")var items: List<MutationItem>? = null
        /**
         * This reads the JSON key start, so keyword holds the value of start.
         */
        @SerializedName("start")var keyword: String? = null
        @SerializedName("lastPage")var lastPage : Boolean = false
        @SerializedName("size")var size : Int = 0
        @SerializedName("totalPages")var totalPages : Int = 0
        @SerializedName("sortStr")var sortStr : String = ""
    }
    class MutationItem{
        @SerializedName("amount")var amount: Double? = null
        @SerializedName("created")var created: Long? = null
        @SerializedName("id")var id: String? = null
        @SerializedName("mobileNumber")var mobileNumber : String? = null
        @SerializedName("orderNumber")var orderNumber : String? = null
        @SerializedName("storeName")var storeName : String? = null
    }
}
