/*
 * Carries one billing record as nullable text fields plus a print flag and three Double amounts.
 * Dates, periods and member counts stay strings, so any parsing or arithmetic happens wherever the
 * record is read.
 */
package com.dralelix.app.module.biz.entities.payment

class BillingInfo {
		var billingNumber: String? = null
		var billingOrderId: String? = null

		var billingProductName: String? = null
		var created: String? = null
		var expiredDate: String? = null

		var extentiondata: String? = null
		var name: String? = null
		var paidTime: String? = null

		var paymentType: String? = null
		var productImageUrl: String? = null
		var productName: String? = null
		var productPeriode: String? = null
		var referenceNumber: String? = null
		var status: String? = null
		var totalMember: String? = null
		var totalPeriode: String? = null

		var vaFamily: String? = null
		var vaPrimary: String? = null

		var isPrintInvoice: Boolean? = false
		var pricePremi: Double? = 0.0
		var priceAdmin: Double? = 0.0
		/**
		 * Stored on its own; nothing here derives it from pricePremi and priceAdmin.
		 */
		var totalPayment: Double? = 0.0
}
