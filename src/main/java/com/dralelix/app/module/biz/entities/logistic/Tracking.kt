/*
 * Describes tracking for one invoice: service and company names, an image, a list of order history
 * entries, and optional driver details.
 */
package com.dralelix.app.module.biz.entities.logistic

import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity

/**
 * Equality uses only invoiceNumber, because all other fields are declared in the body.
 */
data class Tracking(
    val invoiceNumber: String
) {
    var logisticServiceName: String? = null
    var logisticCompanyName: String? = null
    var logisticImage: String? = null
    var trackingHitory: List<OrderHistoryEntity>? = null
    var driverDetail: DriverDetail? = null

    class DriverDetail {
        var driverName: String? = null
        var driverPhone: String? = null
        var driverImage: String? = null
    }
}
