/*
 * Turns an order-tracking response, keyed by invoice number, into a Tracking with the logistic
 * company details, an optional driver block and the status history.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.logistic.Tracking
import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto
import com.dralelix.framework.core.mapper.Mapper

class OrderTrackingMapper : Mapper<OrderTrackingApiDto, Tracking> {
    override fun map(from: OrderTrackingApiDto): Tracking {
        return Tracking(from.invoiceNumber).apply {
            logisticCompanyName = from.logisticCompany
            logisticServiceName = from.logisticService
            logisticImage = from.logisticCompanyImageUrl

            // Without driver data, driverDetail is never assigned.
            from.driverDetail?.let {
                driverDetail = Tracking.DriverDetail().apply {
                    driverImage = it.driverPicUrl
                    driverName = it.driverName
                    driverPhone = it.driverPhoneNumber
                }
            }
            var history = ArrayList<OrderHistoryEntity>()
            // Entries keep the response order as status and time pairs; trackingHitory is set only
            // for a non-null list, so an empty list gives an empty history.
            from.logisticTrackHistory?.let {
                for (i in it) {
                    history.add(OrderHistoryEntity(i.status, i.time))
                }
                trackingHitory = history
            }
        }
    }
}
