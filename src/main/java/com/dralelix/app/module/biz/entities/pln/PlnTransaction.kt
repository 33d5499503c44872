/*
 * Holds one transaction's details with every field nullable and unset by default; kwh and tokenPln
 * are strings, while the fee, price and total fields are Doubles.
 */
package com.dralelix.app.module.biz.entities.pln

class PlnTransaction {
		var adminFee: Double? = null
		var buyerName: String? = null
		var kwh: String? = null
		var meterNumber: String? = null
		var nominalSaldoPln: Double? = null
		var orderNumber: String? = null
		var payTime: String? = null
		var powerAndPrice: String? = null
		var price: Double? = null
		var productName: String? = null
		var tokenPln: String? = null
		var total: Double? = null
}
