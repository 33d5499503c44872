/*
 * Holds a breakdown of payment amounts. Every field starts at zero except installmentPayment,
 * which starts null, so readers must handle it separately.
 */
package com.dralelix.app.module.biz.entities.payment

class PaymentValues {
		var installmentPayment: Double? = null
		var va: Double? = 0.0
		var point: Double? = 0.0
		var cashback: Double? = 0.0
		var tcash: Double? = 0.0
		var shippingFee: Double? = 0.0
		var coupon: Double? = 0.0
		var discountDralelix: Double? = 0.0
		var installmentFee: Double? = 0.0
		var subTotal: Double? = 0.0
		var paymentTotal: Double? = 0.0
}
