/*
 * Bundles one payment context: balances, a breakdown of amounts, typed payment options,
 * bank-grouped options and an optional billing record.
 */
package com.dralelix.app.module.biz.entities.payment

class PaymentDetails {
		var data: String? = null

		var accountBalance: AccountBalance? = null

		/**
		 * A plain string, kept apart from the typed paymentTypes list below.
		 */
		var paymentTypeVos: String? = null
		var paymentValues: PaymentValues? = null
		var paymentTypes: List<PaymentTypesItem>? = null

		var himbaraPaymentTypes: List<BankPaymentTypes>? = null
		var billingBpjs: BillingInfo? = null
}
