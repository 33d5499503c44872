/*
 * Invoice record parsed by Gson; every field is nullable with a null default and a private setter,
 * so app code reads it but cannot change it.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.pln

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PlnInvoiceDto : BaseDto() {
    @SerializedName("orderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("payTime")
    var payTime: String? = null
        private set

    @SerializedName("buyerName")
    var buyerName: String? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("meterNumber")
    var meterNumber: String? = null
        private set

    /**
     * Kept as one unsplit string; nothing here separates its parts.
     */
    @SerializedName("powerAndPrice")
    var powerAndPrice: String? = null
        private set

    @SerializedName("token")
    var token: String? = null
        private set

    /**
     * Amounts default to null rather than 0.0 as in the payment DTOs, so a missing fee shows as
     * null, not zero.
     */
    @SerializedName("adminFee")
    var adminFee: Double? = null
        private set

    @SerializedName("denom")
    var denom: Double? = null
        private set

    @SerializedName("total")
    var total: Double? = null
        private set

    @SerializedName("kwh")
    var kwh: String? = null
        private set

    @SerializedName("price")
    var price: Double? = null
        private set
}
