/*
 * Flat Gson target for one billing record: text fields arrive as nullable strings that app code
 * cannot reassign, and amounts arrive as nullable doubles defaulting to 0.0.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentBillingBpjsDto : BaseDto() {
    /**
     * Defaults to false when the key is missing; as a val, only Gson's reflective write sets it.
     */
    @SerializedName("isPrintInvoice")
    val isPrintInvoice: Boolean? = false

    @SerializedName("billingOrderId")
    var billingOrderId: String? = null
        /**
         * The private setter keeps app code from reassigning it, yet Gson writes the backing field
         * directly, as for every private-set field below.
         */
        private set

    @SerializedName("billingProductName")
    var billingProductName: String? = null
        private set

    @SerializedName("referenceNumber")
    var referenceNumber: String? = null
        private set

    @SerializedName("billingNumber")
    var billingNumber: String? = null
        private set

    @SerializedName("noVaKeluarga")
    var noVaKeluarga: String? = null
        private set

    @SerializedName("noVaKepalaKeluarga")
    var noVaKepalaKeluarga: String? = null
        private set

    @SerializedName("nama")
    var nama: String? = null
        private set

    /**
     * Counts arrive as strings, not numbers, so any arithmetic on them needs parsing first.
     */
    @SerializedName("jumlahAnggota")
    var jumlahAnggota: String? = null
        private set

    @SerializedName("jumlahPeriode")
    var jumlahPeriode: String? = null
        private set

    @SerializedName("periodeText")
    var periodeText: String? = null
        private set

    /**
     * Absent amounts read as 0.0, but an explicit null from the server still yields null, so
     * callers must handle both.
     */
    @SerializedName("biayaPremi")
    val biayaPremi: Double? = 0.0

    @SerializedName("biayaAdmin")
    val biayaAdmin: Double? = 0.0

    @SerializedName("totalPayment")
    val totalPayment: Double? = 0.0

    /**
     * Timestamps stay unparsed strings in whatever format the server sends.
     */
    @SerializedName("expiredDate")
    var expiredDate: String? = null
        private set

    @SerializedName("paidTime")
    var paidTime: String? = null
        private set

    @SerializedName("created")
    var created: String? = null
        private set

    @SerializedName("paymentType")
    var paymentType: String? = null
        private set

    @SerializedName("productImageUrl")
    var productImageUrl: String? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("extentiondata")
    var extentiondata: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set
}
