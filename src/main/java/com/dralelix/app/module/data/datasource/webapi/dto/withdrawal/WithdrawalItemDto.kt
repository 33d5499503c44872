/*
 * Holds one withdrawal row of a paged list, which Gson fills from the JSON keys named in
 * @SerializedName.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.withdrawal

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class WithdrawalItemDto : BaseDto() {

    @SerializedName("createTime")
    val createTime: Long? = 0

    /**
     * The private setter makes the field read-only for Kotlin callers, while Gson still writes it
     * by reflection.
     */
    @SerializedName("amount")
    var amount: Double? = null
        private set

    @SerializedName("orderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("serialNumber")
    var serialNumber: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("typeName")
    var typeName: String? = null
        private set
}
