/*
 * Converts the billing DTO for a BPJS order into a BillingInfo entity, field by field. Every
 * assignment is guarded by a null check, so any field the server omits keeps the entity's own
 * default instead of being cleared.
 */
package com.dralelix.app.module.data.mapper.payment

import com.dralelix.app.module.biz.entities.payment.BillingInfo
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingBpjsDto
import com.dralelix.framework.core.mapper.Mapper

class PaymentBillingBpjsMapper : Mapper<PaymentBillingBpjsDto, BillingInfo> {
    override fun map(from: PaymentBillingBpjsDto): BillingInfo {
        return BillingInfo().apply {
            from.billingOrderId?.let { this.billingOrderId = it }
            from.billingNumber?.let { this.billingNumber = it }
            from.billingProductName?.let { this.billingProductName = it }
            from.paidTime?.let { this.billingNumber = it }
            from.expiredDate?.let { this.expiredDate = it }
            from.created?.let { this.created = it }
            from.referenceNumber?.let { this.referenceNumber = it }
            from.extentiondata?.let { this.extentiondata = it }
            from.isPrintInvoice?.let { this.isPrintInvoice = it }
            from.status?.let { this.status = it }
            from.paymentType?.let { this.paymentType = it }
            from.productName?.let { this.productName = it }
            from.productImageUrl?.let { this.productImageUrl = it }
            // Several DTO fields are renamed here: periodeText becomes productPeriode,
            // noVaKeluarga becomes vaFamily, noVaKepalaKeluarga becomes vaPrimary and nama becomes
            // name.
            from.periodeText?.let { this.productPeriode = it}
            from.noVaKeluarga?.let{ this.vaFamily = it}
            from.noVaKepalaKeluarga?.let{ this.vaPrimary = it}
            from.nama?.let{ this.name = it}
            // jumlahAnggota and jumlahPeriode fill totalMember and totalPeriode. The three amounts
            // are copied as given, with no check that totalPayment equals pricePremi plus
            // priceAdmin.
            from.jumlahAnggota?.let{ this.totalMember=it}
            from.jumlahPeriode?.let{ this.totalPeriode=it}
            from.biayaPremi?.let { this.pricePremi = it }
            from.biayaAdmin?.let { this.priceAdmin = it }
            from.totalPayment?.let { this.totalPayment = it }
        }
    }
}
