/*
 * Copies an invoice DTO field by field into a fresh PlnTransaction with no conversion or
 * defaulting, so each value, null included, passes through unchanged.
 */
package com.dralelix.app.module.data.mapper.pln

import com.dralelix.app.module.biz.entities.pln.PlnTransaction
import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto
import com.dralelix.framework.core.mapper.Mapper

class PlnInvoiceMapper : Mapper<PlnInvoiceDto, PlnTransaction> {

    override fun map(from: PlnInvoiceDto): PlnTransaction {
        return PlnTransaction().also {
            it.adminFee = from.adminFee
            it.buyerName = from.buyerName
            // The DTO's denom lands in nominalSaldoPln and, further down, token lands in tokenPln;
            // every other field keeps its name.
            it.nominalSaldoPln = from.denom
            it.kwh = from.kwh
            it.meterNumber = from.meterNumber
            it.orderNumber = from.orderNumber
            it.payTime = from.payTime
            it.powerAndPrice = from.powerAndPrice
            it.price = from.price
            it.productName = from.productName
            it.tokenPln = from.token
            it.total = from.total
        }
    }

}
