/*
 * Holds one order's tracking reply as Gson maps it from JSON: the invoice number, the carrier's
 * name, service and image, an optional driver, and a list of timed status entries. All fields
 * except invoiceNumber are nullable.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

data class OrderTrackingApiDto(
    @SerializedName("invoiceNumber")
    var invoiceNumber: String,
    @SerializedName("logisticCompanyImageUrl")
    var logisticCompanyImageUrl: String?,
    @SerializedName("driverDetail")
    var driverDetail: LogisticDriver?,
    @SerializedName("logisticService")
    var logisticService: String?,
    @SerializedName("logisticCompany")
    var logisticCompany: String?,
    @SerializedName("logisticTrackHistory")
    var logisticTrackHistory: List<LogisticTrackHistory>?
) : BaseDto() {
    /**
     * One status entry in the history. Its time is a Long with no unit given here, and either
     * field may be absent.
     */
    data class LogisticTrackHistory(
        @SerializedName("time")
        var time: Long?,
        @SerializedName("status")
        var status: String?
    )

    data class LogisticDriver(
        @SerializedName("driverPicUrl")
        var driverPicUrl: String?,
        @SerializedName("driverPhoneNumber")
        var driverPhoneNumber: String?,
        @SerializedName("driverName")
        var driverName: String?
    )
}
